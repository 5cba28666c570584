/*
 * Checks that starting the loader registers the vertical-slab component, that data generation
 * writes the expected block-state and item model files, which half and alignment vertical
 * placement picks for given clicks, and when two component maps still count as matching despite
 * the vertical flag.
 */
package net.alsalia.frycvertslabs;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.alsalia.frycvertslabs.blocks.SlabAlignment;
import net.alsalia.frycvertslabs.components.ModDataComponentTypes;
import net.alsalia.frycvertslabs.datagen.VertSlabsDataGenerator;
import net.alsalia.frycvertslabs.util.SlabHelper;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Knot;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VertSlabsTest {
	/**
	 * A second component type, not registered here, so each built stack can carry a value besides
	 * the flag.
	 */
	private static final DataComponentType<String> NAME = DataComponentType.builder();

	@Test
	void startRegistersTheVerticalFlag() throws Exception {
		// Runs the main entrypoints of each fabric.mod.json on the class path; datagen entrypoints
		// run only when the fabric-api.datagen property is set.
		Knot.start();
		// assertSame requires the registered entry to be the very object the mod holds, not just
		// an equal one.
		assertSame(ModDataComponentTypes.SLAB_VERTICAL, BuiltInRegistries.DATA_COMPONENT_TYPE.get(VertSlabs.id("slab_vertical")).orElseThrow());
	}

	@Test
	void dataGenerationWritesSlabModels(@TempDir Path out) throws Exception {
		Knot.start();
		// The generator is called directly with the temporary folder, so the output does not
		// depend on the datagen system properties.
		new VertSlabsDataGenerator().onInitializeDataGenerator(new FabricDataGenerator(out));
		Path states = out.resolve("assets/minecraft/blockstates");
		// The closing quote makes the match exact, so a longer model id that merely starts with
		// bamboo_planks does not pass.
		assertTrue(Files.readString(states.resolve("bamboo_slab.json")).contains("minecraft:block/bamboo_planks\""));
		String copper = Files.readString(states.resolve("waxed_cut_copper_slab.json"));
		// The waxed slab must point at the unwaxed cut_copper and cut_copper_slab_top models.
		assertTrue(copper.contains("minecraft:block/cut_copper\"") && copper.contains("minecraft:block/cut_copper_slab_top\""));
		// The petrified oak slab gets no block-state file, yet the next check requires an item
		// model that selects on the slab_vertical component.
		assertFalse(Files.exists(states.resolve("petrified_oak_slab.json")));
		assertTrue(Files.readString(out.resolve("assets/minecraft/items/petrified_oak_slab.json")).contains("frycvertslabs:slab_vertical"));
	}

	@Test
	void verticalPlacementPutsTheBottomHalfOnTheClickedSide() {
		// With x fixed at 0.5, only z differs between the cases: 0.7 gives BOTTOM and 0.2 gives
		// TOP.
		for (Direction facing : List.of(Direction.NORTH, Direction.SOUTH)) {
			assertPlaced(SlabType.BOTTOM, SlabAlignment.VERTICAL_NORTH, facing, 0.5, 0.7);
			assertPlaced(SlabType.TOP, SlabAlignment.VERTICAL_NORTH, facing, 0.5, 0.2);
		}
		// For west and east facing, x decides instead: 0.2 gives BOTTOM and 0.7 gives TOP.
		for (Direction facing : List.of(Direction.WEST, Direction.EAST)) {
			assertPlaced(SlabType.BOTTOM, SlabAlignment.VERTICAL_WEST, facing, 0.2, 0.5);
			assertPlaced(SlabType.TOP, SlabAlignment.VERTICAL_WEST, facing, 0.7, 0.5);
		}
		// Facing UP, a click at x 0.7 and z 0.2 must still give BOTTOM with VERTICAL_NORTH.
		assertPlaced(SlabType.BOTTOM, SlabAlignment.VERTICAL_NORTH, Direction.UP, 0.7, 0.2);
	}

	@Test
	void stacksThatDifferOnlyInTheVerticalFlagMerge() {
		DataComponentMap flagged = components(true, "a");
		assertTrue(SlabHelper.shouldIgnoreVerticalSlabComponent(flagged, components(null, "a")));
		assertTrue(SlabHelper.shouldIgnoreVerticalSlabComponent(flagged, components(false, "a")));
		assertFalse(SlabHelper.shouldIgnoreVerticalSlabComponent(flagged, components(null, "b")));
		// flagged holds two entries (flag and name) and this map three (name plus two more), so
		// the sizes differ by one, as with a missing flag, yet the maps must not match.
		DataComponentMap more = components(null, "a");
		more.map().put(DataComponentType.builder(), 1);
		more.map().put(DataComponentType.builder(), 2);
		assertFalse(SlabHelper.shouldIgnoreVerticalSlabComponent(flagged, more));
	}

	private static void assertPlaced(SlabType type, SlabAlignment alignment, Direction facing, double x, double z) {
		// The held stack is null, so the helper has to decide from facing, position and click
		// location alone.
		var placed = SlabHelper.getStatesForVerticalPlacement(new BlockPlaceContext(null, facing, new BlockPos(0, 0, 0), new Vec3(x, 0, z)));
		// Comparing two lists gives a single failure message that shows both values.
		assertEquals(List.of(type, alignment), List.of(placed.getA(), placed.getB()));
	}

	private static DataComponentMap components(Boolean vertical, String name) {
		// Each call builds a new stack with its own item and component map, and only the map is
		// returned.
		ItemStack stack = new ItemStack(new Item());
		// null leaves the flag absent, which is a different case from setting it to false.
		if (vertical != null) stack.set(ModDataComponentTypes.SLAB_VERTICAL, vertical);
		stack.set(NAME, new String(name)); // equal names, never the same object
		return stack.getComponents();
	}
}
