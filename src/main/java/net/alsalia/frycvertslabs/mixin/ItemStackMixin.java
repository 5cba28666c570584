/*
 * Lets two stacks of the same item count as the same when vanilla's isSameItemSameComponents
 * returns false but SlabHelper.shouldIgnoreVerticalSlabComponent accepts their component maps; the
 * test shows this holds for maps that differ only in the vertical-slab flag.
 */
package net.alsalia.frycvertslabs.mixin;

import net.alsalia.frycvertslabs.util.SlabHelper;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {
	@Inject(method = "isSameItemSameComponents", at = @At("RETURN"), cancellable = true)
	private static void frycvertslabs$ignoreVerticalFlag(ItemStack stack, ItemStack other, CallbackInfoReturnable<Boolean> cir) {
		// Only a false result for identical items is rechecked, so a true result is never turned
		// false.
		if (!cir.getReturnValue() && stack.getItem() == other.getItem() && SlabHelper.shouldIgnoreVerticalSlabComponent(stack.getComponents(), other.getComponents())) {
			cir.setReturnValue(true);
		}
	}
}
