/*
 * Mod entry point: on startup it loads the classes that hold the mod's block-state property and
 * data component, and its id() helper builds identifiers in the mod's namespace for the other
 * classes.
 */
package net.alsalia.frycvertslabs;

import net.fabricmc.api.ModInitializer;
import net.alsalia.frycvertslabs.blocks.ModBlockStateProperties;
import net.alsalia.frycvertslabs.components.ModDataComponentTypes;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VertSlabs implements ModInitializer {
	public static final String MOD_ID = "frycvertslabs";

	// This logger is used to write text to the console.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Each call only loads its class, so the static fields that class holds are created during
		// initialization.
		ModBlockStateProperties.registerModBlockProperties();
		ModDataComponentTypes.registerModDataComponentTypes();
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
