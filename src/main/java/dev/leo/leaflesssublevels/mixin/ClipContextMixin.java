/*
 * When the shared toggle is on and the block state matches the ignore list, this hook returns an
 * empty shape at the start of ClipContext's block shape lookup for collider and visual raycasts.
 * Every other case falls through to the normal shape.
 */
package dev.leo.leaflesssublevels.mixin;

import dev.leo.leaflesssublevels.config.LeaflessCollisionSettings;
import dev.leo.leaflesssublevels.util.NoLeafCollisionTargets;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Short-circuits Minecraft raycasts ({@link ClipContext} with {@link ClipContext.Block#COLLIDER}
 * or {@link ClipContext.Block#VISUAL}) so leaf blocks contribute no shape to the result.
 */
@Mixin(ClipContext.class)
public abstract class ClipContextMixin {

	/**
	 * Shadowed so the hook can read which block shape mode this context was built with.
	 */
	@Shadow @Final public ClipContext.Block block;

	@Inject(method = "getBlockShape", at = @At("HEAD"), cancellable = true)
	private void leafless$skipLeavesForRaycasts(
		BlockState state,
		BlockGetter level,
		BlockPos pos,
		CallbackInfoReturnable<VoxelShape> cir
	) {
		// Checked first, so turning the setting off leaves every raycast untouched without running
		// the block matcher.
		if (!LeaflessCollisionSettings.disableSubLevelLeafCollision()) return;
		if (NoLeafCollisionTargets.shouldIgnore(state)) {
			// Any other mode keeps the normal shape, even for a matched block.
			if (this.block == ClipContext.Block.COLLIDER || this.block == ClipContext.Block.VISUAL) {
				// Setting a return value cancels the original method, so the ray passes through
				// the block.
				cir.setReturnValue(Shapes.empty());
			}
		}
	}
}
