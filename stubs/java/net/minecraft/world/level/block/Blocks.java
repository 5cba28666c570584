// Stand-in for Minecraft's Blocks: a few vanilla blocks, each registered with its BlockItem.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;

public class Blocks {
	public static void bootStrap() {
		// Registers only these eight blocks, unlike Minecraft's full list.
		for (String name : List.of("oak_planks", "bamboo", "bamboo_planks", "cut_copper", "oak_slab", "bamboo_slab", "waxed_cut_copper_slab", "petrified_oak_slab")) {
			Identifier id = Identifier.fromNamespaceAndPath("minecraft", name);
			Block block = Registry.register(BuiltInRegistries.BLOCK, id, name.endsWith("_slab") ? new SlabBlock() : new Block());
			Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block));
		}
	}
}
