// Stand-in for Minecraft's SlabBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> TYPE = BlockStateProperties.SLAB_TYPE;

	public SlabBlock() { registerDefaultState(defaultBlockState().setValue(TYPE, SlabType.BOTTOM)); }
	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(TYPE); }
	/**
	 * Always gives the default bottom state, unlike Minecraft, which picks top, bottom or double
	 * from the click and the block already there.
	 */
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }

	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		SlabType type = state.getValue(TYPE);
		return box(0, type == SlabType.TOP ? 8 : 0, 0, 16, type == SlabType.BOTTOM ? 8 : 16, 16);
	}
}
