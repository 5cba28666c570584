/*
 * Lists the three ways a slab can lie, one flat and two vertical, each carrying the lowercase name
 * that is used when a block state is written out.
 */
package net.alsalia.frycvertslabs.blocks;

import net.minecraft.util.StringRepresentable;

public enum SlabAlignment implements StringRepresentable {
    HORIZONTAL("horizontal"),
    VERTICAL_NORTH("vertical_north"),
    VERTICAL_WEST("vertical_west");

    private final String name;

    SlabAlignment(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }

    public String getSerializedName() {
        return this.name;
    }
}
