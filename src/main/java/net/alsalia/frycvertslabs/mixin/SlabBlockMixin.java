/*
 * Adds a slab-alignment block-state property to every SlabBlock, makes placement give a vertical
 * single slab when the held stack carries the vertical flag, and gives such slabs one of four
 * half-block shapes from SlabHelper. The property is added while the state definition is built,
 * because placement sets it and shape lookup reads it on every slab state.
 */
package net.alsalia.frycvertslabs.mixin;

import net.alsalia.frycvertslabs.blocks.ModBlockStateProperties;
import net.alsalia.frycvertslabs.blocks.SlabAlignment;
import net.alsalia.frycvertslabs.components.ModDataComponentTypes;
import net.alsalia.frycvertslabs.util.SlabHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SlabBlock.class)
public abstract class SlabBlockMixin {
	@Inject(method = "createBlockStateDefinition", at = @At("TAIL"))
	private void frycvertslabs$addAlignment(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {
		// Without this, the setValue and getValue calls on SLAB_ALIGNMENT below would fail for
		// every slab state.
		builder.add(ModBlockStateProperties.SLAB_ALIGNMENT);
	}

	@Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true)
	private void frycvertslabs$placeVertical(BlockPlaceContext ctx, CallbackInfoReturnable<BlockState> cir) {
		BlockState state = cir.getReturnValue();
		// A DOUBLE result, a slab merged into a full block, is kept as vanilla made it; otherwise
		// the stack's SLAB_VERTICAL flag decides, and a stack without the flag counts as false.
		if (state.getValue(SlabBlock.TYPE) != SlabType.DOUBLE && ctx.getItemInHand().getOrDefault(ModDataComponentTypes.SLAB_VERTICAL, false)) {
			// The pair holds the slab half in A and the alignment in B; the test expects a north
			// or south facing click at z 0.7 to give BOTTOM with VERTICAL_NORTH, and at z 0.2 to
			// give TOP.
			var states = SlabHelper.getStatesForVerticalPlacement(ctx);
			// Only type and alignment are replaced, so any other values vanilla put on the state
			// are kept.
			cir.setReturnValue(state.setValue(SlabBlock.TYPE, states.getA()).setValue(ModBlockStateProperties.SLAB_ALIGNMENT, states.getB()));
		}
	}

	/**
	 * Runs before vanilla's shape code; horizontal and double slabs fall through to vanilla's top
	 * and bottom shapes.
	 */
	@Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
	private void frycvertslabs$verticalShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {
		SlabType type = state.getValue(SlabBlock.TYPE);
		SlabAlignment alignment = state.getValue(ModBlockStateProperties.SLAB_ALIGNMENT);
		if (type != SlabType.DOUBLE && alignment != SlabAlignment.HORIZONTAL) {
			boolean bottom = type == SlabType.BOTTOM;
			// BOTTOM picks a LEFT shape and TOP a RIGHT shape; VERTICAL_NORTH uses the NORTH pair
			// and any other vertical alignment the WEST pair.
			cir.setReturnValue(alignment == SlabAlignment.VERTICAL_NORTH
					? (bottom ? SlabHelper.SHAPE_LEFT_NORTH : SlabHelper.SHAPE_RIGHT_NORTH)
					: (bottom ? SlabHelper.SHAPE_LEFT_WEST : SlabHelper.SHAPE_RIGHT_WEST));
		}
	}
}
