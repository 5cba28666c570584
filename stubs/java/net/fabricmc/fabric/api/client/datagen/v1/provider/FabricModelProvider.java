// Stand-in for Fabric API's FabricModelProvider: writes the models as JSON.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public abstract class FabricModelProvider {
	private final FabricPackOutput output;

	public FabricModelProvider(FabricPackOutput output) { this.output = output; }
	public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);
	public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

	/**
	 * Runs both generators and writes each file at once, unlike Fabric API, where the data
	 * generator calls run with an output cache and gets a future back.
	 */
	public void run() {
		generateBlockStateModels(new BlockModelGenerators(state -> write("blockstates", BuiltInRegistries.BLOCK.getKey(state.block), state)));
		generateItemModels(new ItemModelGenerators((item, model) -> write("items", BuiltInRegistries.ITEM.getKey(item), Map.of("model", model))));
	}

	private void write(String folder, Identifier id, Object json) {
		try {
			var dir = Files.createDirectories(output.outputFolder().resolve("assets/" + id.getNamespace() + "/" + folder));
			Files.writeString(dir.resolve(id.getPath() + ".json"), new GsonBuilder().setPrettyPrinting().create().toJson(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
