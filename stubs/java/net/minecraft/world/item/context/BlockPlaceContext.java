// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public record BlockPlaceContext(ItemStack getItemInHand, Direction getHorizontalDirection, BlockPos getClickedPos, Vec3 getClickLocation) {}
