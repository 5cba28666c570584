// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public record BlockState(Map<EnumProperty<?>, Object> values) {
	/**
	 * A property the state lacks gives null here, while Minecraft throws.
	 */
	public <T extends Enum<T> & StringRepresentable> T getValue(EnumProperty<T> property) { return property.type().cast(values.get(property)); }

	public <T extends Enum<T> & StringRepresentable> BlockState setValue(EnumProperty<T> property, T value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.getName());
		var copy = new HashMap<>(values);
		copy.put(property, value);
		return new BlockState(copy);
	}
}
