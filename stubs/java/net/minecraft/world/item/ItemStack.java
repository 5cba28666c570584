// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;

public record ItemStack(Item getItem, DataComponentMap getComponents) {
	public ItemStack(Item item) { this(item, new DataComponentMap(new HashMap<>())); }
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return getComponents.has(type) ? getComponents.get(type) : fallback; }
	/**
	 * Returns nothing here, while Minecraft's set returns the value it replaced.
	 */
	public <T> void set(DataComponentType<T> type, T value) { getComponents.map().put(type, value); }
	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) { return stack.equals(other); }
}
