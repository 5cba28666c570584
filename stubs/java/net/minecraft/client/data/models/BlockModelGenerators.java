// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.client.data.models;

import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.client.data.models.blockstates.MultiPartGenerator;
import net.minecraft.resources.Identifier;

public class BlockModelGenerators {
	public final Consumer<MultiPartGenerator> blockStateOutput;

	/**
	 * Takes only the block-state consumer; Minecraft's constructor also takes item and model
	 * outputs.
	 */
	public BlockModelGenerators(Consumer<MultiPartGenerator> blockStateOutput) { this.blockStateOutput = blockStateOutput; }
	public static MultiPartGenerator.Condition condition() { return new MultiPartGenerator.Condition(); }
	public static MultiVariant plainVariant(Identifier id) { return new MultiVariant(Map.of("model", id.toString())); }
}
