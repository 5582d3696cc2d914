/*
 * Holds one scan hit: a 2D position, a tracker name and an internalID, with helpers that pack the
 * position into a long and back.
 */
package ru.pelbevia.stargatefighters.core;

import net.minecraft.util.math.vector.Vector2f;

public class ScanResult {
    // Преобразование Vector2f в long
    public long posAsLong(){
        return ((long)pos.field_189982_i << 32) | ((int)pos.field_189983_j & 0xFFFFFFFFL);
    }

    // Преобразование long в Vector2f
    public Vector2f ofLong(long pos){
        return new Vector2f((int)(pos >> 32), (int)pos);
    }

    public Vector2f pos = new Vector2f(0, 0);
    public String trackerName;
    public int internalID;
}
