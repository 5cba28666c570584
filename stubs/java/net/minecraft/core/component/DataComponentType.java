// Stand-in for Minecraft's DataComponentType and its builder.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public class DataComponentType<T> {
	public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
	/**
	 * The codec is ignored here, unlike Minecraft's builder, which stores it.
	 */
	public DataComponentType<T> persistent(Codec<T> codec) { return this; }
	public DataComponentType<T> networkSynchronized(Codec<T> codec) { return this; }
	public DataComponentType<T> build() { return this; }
}
