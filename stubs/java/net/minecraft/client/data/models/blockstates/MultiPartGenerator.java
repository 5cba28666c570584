// Stand-in for Minecraft's MultiPartGenerator.
package net.minecraft.client.data.models.blockstates;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class MultiPartGenerator {
	public final transient Block block;
	private final List<Part> multipart = new ArrayList<>();

	private MultiPartGenerator(Block block) { this.block = block; }
	public static MultiPartGenerator multiPart(Block block) { return new MultiPartGenerator(block); }

	public MultiPartGenerator with(Condition condition, MultiVariant variant) {
		multipart.add(new Part(condition, variant.json()));
		return this;
	}

	record Part(Map<String, String> when, Map<String, Object> apply) {}

	public static class Condition extends LinkedHashMap<String, String> {
		public <T extends Enum<T> & StringRepresentable> Condition term(EnumProperty<T> property, T value) {
			put(property.getName(), value.getSerializedName());
			return this;
		}
	}
}
