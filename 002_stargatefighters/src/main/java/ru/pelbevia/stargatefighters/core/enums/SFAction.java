/*
 * Lists actions, each carrying a fixed integer id that get() returns.
 */
package ru.pelbevia.stargatefighters.core.enums;

public enum SFAction {
    ACTIVATE_SHIELD(0);

    private int id;

    SFAction(int id) {
        this.id = id;
    }

    public int get() {
        return id;
    }
}
