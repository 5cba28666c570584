// Stand-in for Minecraft's VariantMutator.
package net.minecraft.client.renderer.block.dispatch;

import com.mojang.math.Quadrant;

public record VariantMutator(String key, Object value) {
	public static final Property<Boolean> UV_LOCK = value -> new VariantMutator("uvlock", value);
	public static final Property<Quadrant> X_ROT = value -> new VariantMutator("x", value.ordinal() * 90);
	public static final Property<Quadrant> Z_ROT = value -> new VariantMutator("z", value.ordinal() * 90);

	public interface Property<T> {
		VariantMutator withValue(T value);
	}
}
