// Stand-in for Minecraft's ComponentContents.
package net.minecraft.client.renderer.item.properties.select;

import net.minecraft.core.component.DataComponentType;

public record ComponentContents<T>(DataComponentType<T> componentType) {}
