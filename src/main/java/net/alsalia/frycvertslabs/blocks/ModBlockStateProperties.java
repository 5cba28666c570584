/*
 * Holds the "alignment" block-state property, whose values are the SlabAlignment constants; the
 * empty register method only forces this class to load.
 */
package net.alsalia.frycvertslabs.blocks;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ModBlockStateProperties {
    public static final EnumProperty<SlabAlignment> SLAB_ALIGNMENT = EnumProperty.create("alignment", SlabAlignment.class);
    public static void registerModBlockProperties() {}
}
