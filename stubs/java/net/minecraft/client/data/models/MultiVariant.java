// Stand-in for Minecraft's MultiVariant.
package net.minecraft.client.data.models;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.dispatch.VariantMutator;

/**
 * A plain map stands in here for Minecraft's weighted list of variants.
 */
public record MultiVariant(Map<String, Object> json) {
	public MultiVariant with(VariantMutator mutator) {
		var copy = new LinkedHashMap<>(json);
		copy.put(mutator.key(), mutator.value());
		return new MultiVariant(copy);
	}
}
