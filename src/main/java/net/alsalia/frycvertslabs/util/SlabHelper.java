/*
 * Gives half-block collision shapes for vertical slabs, chooses a vertical slab's type and
 * alignment from where a placement click lands, and tells whether two component maps differ only
 * in the SLAB_VERTICAL component.
 */
package net.alsalia.frycvertslabs.util;

import net.alsalia.frycvertslabs.blocks.SlabAlignment;
import net.alsalia.frycvertslabs.components.ModDataComponentTypes;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.VoxelShape;

import oshi.util.tuples.Pair;

public class SlabHelper {
    /**
     * Each shape is half a block, 8 of 16 units thick: the WEST pair splits the block along x and
     * the NORTH pair along z, with LEFT_NORTH covering the z 8–16 half.
     */
    public static final VoxelShape SHAPE_LEFT_WEST = Block.box(0.0D, 0.0D, 0.0D, 8.0D, 16.0D, 16.0D);
    public static final VoxelShape SHAPE_RIGHT_WEST = Block.box(8.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    public static final VoxelShape SHAPE_LEFT_NORTH = Block.box(0.0D, 0.0D, 8.0D, 16.0D, 16.0D, 16.0D);
    public static final VoxelShape SHAPE_RIGHT_NORTH = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 8.0D);
    public static Pair<SlabType, SlabAlignment> getStatesForVerticalPlacement(BlockPlaceContext ctx) {
        return switch (ctx.getHorizontalDirection()) {
            // Block coordinate minus hit coordinate is minus the hit's fraction into the block: at
            // z=10, a hit at 10.7 gives -0.7, so BOTTOM.
            case NORTH -> new Pair<>(ctx.getClickedPos().getZ() - ctx.getClickLocation().z() < -0.5D ? SlabType.BOTTOM : SlabType.TOP, SlabAlignment.VERTICAL_NORTH);
            // Here a fraction below 0.5 gives TOP, so both facings agree except at exactly 0.5,
            // where NORTH yields TOP and SOUTH BOTTOM.
            case SOUTH -> new Pair<>(ctx.getClickedPos().getZ() - ctx.getClickLocation().z() > -0.5D ? SlabType.TOP : SlabType.BOTTOM, SlabAlignment.VERTICAL_NORTH);
            // WEST and EAST give BOTTOM for an x fraction below 0.5 and TOP above it.
            case WEST -> new Pair<>(ctx.getClickedPos().getX() - ctx.getClickLocation().x() > -0.5D ? SlabType.BOTTOM : SlabType.TOP, SlabAlignment.VERTICAL_WEST);
            case EAST -> new Pair<>(ctx.getClickedPos().getX() - ctx.getClickLocation().x() < -0.5D ? SlabType.TOP : SlabType.BOTTOM, SlabAlignment.VERTICAL_WEST);
            default -> new Pair<>(SlabType.BOTTOM, SlabAlignment.VERTICAL_NORTH);
        };
    }

    public static boolean shouldIgnoreVerticalSlabComponent(DataComponentMap components, DataComponentMap originalComponents) {
        if (components.has(ModDataComponentTypes.SLAB_VERTICAL) || originalComponents.has(ModDataComponentTypes.SLAB_VERTICAL)) {
            // When both maps carry SLAB_VERTICAL their sizes must match; when only one does, that
            // map must hold exactly one entry more. Every other component in components must also
            // appear in originalComponents, with an equal value.
            int acceptedDiff = (components.has(ModDataComponentTypes.SLAB_VERTICAL) ? 1 : 0) - (originalComponents.has(ModDataComponentTypes.SLAB_VERTICAL) ? 1 : 0);
            // Only entries of components are checked against originalComponents, but the size test
            // makes that enough to rule out extra entries on either side.
            return components.size() - originalComponents.size() == acceptedDiff && components.stream().allMatch(component -> component.type().equals(ModDataComponentTypes.SLAB_VERTICAL) ||
                    originalComponents.has(component.type()) && component.value().equals(originalComponents.get(component.type())));
        }
        // If neither map carries SLAB_VERTICAL, the result is false even when the maps are equal.
        return false;
    }
}
