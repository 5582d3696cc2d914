package ru.pelbevia.stargatefighters.core;

import net.minecraft.util.math.vector.Vector2f;

public class ScanResult {

    // Packs x into the high 32 bits and y into the low 32 bits
    public long posAsLong() {
        // The mask keeps a negative y from sign-extending into the x bits.
        return (long)this.pos.field_189982_i << 32 | (int)this.pos.field_189983_j & 4294967295L;
    }

    public Vector2f ofLong(long pos) {
        // The same split as posAsLong, reversed: the high half is x and the low half is y.
        return new Vector2f((int)(pos >> 32), (int)pos);
    }

    public Vector2f pos = new Vector2f(0, 0);
    public String trackerName;
    public int internalID;

}
