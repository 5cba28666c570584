// Stand-in for Minecraft's SlabType.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
	TOP, BOTTOM, DOUBLE;

	public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
