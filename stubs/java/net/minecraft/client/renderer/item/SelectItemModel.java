// Stand-in for Minecraft's SelectItemModel.
package net.minecraft.client.renderer.item;

public class SelectItemModel {}
