// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.function.Function;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;

public record FabricDataGenerator(Path outputFolder) {
	public Pack createPack() { return new Pack(); }

	public class Pack {
		/**
		 * Runs the provider at once, unlike Fabric API, which collects providers and runs them
		 * later.
		 */
		public void addProvider(Function<FabricPackOutput, FabricModelProvider> factory) { factory.apply(new FabricPackOutput(outputFolder)).run(); }
	}
}
