// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import com.mojang.serialization.Codec;

public class ByteBufCodecs {
	public static final Codec<Boolean> BOOL = Codec.BOOL;
}
