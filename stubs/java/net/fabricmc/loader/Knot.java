// Stand-in for Fabric Loader: loads each fabric.mod.json on the class path and calls its entrypoints; it applies no mixins.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.world.level.block.Blocks;

public class Knot {
	record Mod(String id, Map<String, List<String>> entrypoints) {}

	public static void main(String[] args) throws Exception { start(); }

	public static void start() throws Exception {
		List<String> mains = new ArrayList<>(), datagens = new ArrayList<>();
		for (URL url : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (var reader = new InputStreamReader(url.openStream())) {
				Mod mod = new Gson().fromJson(reader, Mod.class);
				System.out.println("Loaded mod " + mod.id());
				mains.addAll(mod.entrypoints().getOrDefault("main", List.of()));
				datagens.addAll(mod.entrypoints().getOrDefault("fabric-datagen", List.of()));
			}
		}
		Blocks.bootStrap();
		// Each entrypoint string is used as a class name with a no-argument constructor; Fabric
		// Loader also accepts field and method references there.
		for (String main : mains) ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		if (System.getProperty("fabric-api.datagen") == null) return;
		var generator = new FabricDataGenerator(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
		for (String datagen : datagens) ((DataGeneratorEntrypoint) Class.forName(datagen).getConstructor().newInstance()).onInitializeDataGenerator(generator);
	}
}
