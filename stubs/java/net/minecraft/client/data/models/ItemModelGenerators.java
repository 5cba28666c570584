// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
	public final BiConsumer<Item, ItemModel.Unbaked> itemModelOutput;

	public ItemModelGenerators(BiConsumer<Item, ItemModel.Unbaked> itemModelOutput) { this.itemModelOutput = itemModelOutput; }
}
