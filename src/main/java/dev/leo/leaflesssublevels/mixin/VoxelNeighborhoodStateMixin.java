/*
 * Hooks the start of Sable's static solidity check so that a matched block state reports false
 * while the shared toggle is on. An unmatched state, or any state while the toggle is off,
 * continues into the original check.
 */
package dev.leo.leaflesssublevels.mixin;

import dev.leo.leaflesssublevels.config.LeaflessCollisionSettings;
import dev.leo.leaflesssublevels.util.NoLeafCollisionTargets;
import dev.ryanhcode.sable.physics.chunk.VoxelNeighborhoodState;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Treats leaf-like blocks as non-solid inside Sable's {@link VoxelNeighborhoodState}.
 */
@Mixin(VoxelNeighborhoodState.class)
public abstract class VoxelNeighborhoodStateMixin {

	/**
	 * Static to match the target method, with the same parameters followed by the callback.
	 */
	@Inject(method = "isSolid", at = @At("HEAD"), cancellable = true)
	private static void leafless$treatLeavesAsNonSolid(
		BlockGetter blockGetter,
		BlockPos pos,
		BlockState state,
		CallbackInfoReturnable<Boolean> cir
	) {
		if (!LeaflessCollisionSettings.disableSubLevelLeafCollision()) return;
		if (NoLeafCollisionTargets.shouldIgnore(state)) {
			// Returning false cancels the original method, so its own solidity test never runs for
			// this state.
			cir.setReturnValue(false);
		}
	}
}
