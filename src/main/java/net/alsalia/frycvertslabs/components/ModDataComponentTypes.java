/*
 * Registers a boolean item data component named "slab_vertical" that is saved with items and
 * synced to clients; the generated item models read it to choose a vertical look.
 */
package net.alsalia.frycvertslabs.components;

import com.mojang.serialization.Codec;

import net.alsalia.frycvertslabs.VertSlabs;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;

public class ModDataComponentTypes {
    /**
     * Registration runs in the static initializer, so it happens when the empty method below is
     * first called.
     */
    public static final DataComponentType<Boolean> SLAB_VERTICAL = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, VertSlabs.id("slab_vertical"),
            DataComponentType.<Boolean>builder()
                    .persistent(Codec.BOOL)
                    .networkSynchronized(ByteBufCodecs.BOOL)
                    .build());
    public static void registerModDataComponentTypes() {}
}
