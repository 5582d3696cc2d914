/*
 * Client actions, each with a fixed integer id returned by get(). ACTIVATE_SHIELD, with id 0, is
 * the only one.
 */
package ru.pelbevia.stargatefighters.core.enums;

public enum ClientAction {
    ACTIVATE_SHIELD(0);

    private int id;

    ClientAction(int id) {
        this.id = id;
    }

    public int get() {
        return id;
    }
}
