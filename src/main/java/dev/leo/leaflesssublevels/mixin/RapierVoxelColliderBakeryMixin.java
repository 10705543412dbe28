package dev.leo.leaflesssublevels.mixin;

import dev.leo.leaflesssublevels.config.LeaflessCollisionSettings;
import dev.leo.leaflesssublevels.util.NoLeafCollisionTargets;
import dev.ryanhcode.sable.physics.impl.rapier.collider.RapierVoxelColliderBakery;
import dev.ryanhcode.sable.physics.impl.rapier.collider.RapierVoxelColliderData;

import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Skips the bake of physics colliders for leaf-like blocks inside Sable chunks
 * (Create Aeronautics airships, Create Offroad cars, Simulated contraptions, etc.)
 * by returning no collider data for them.
 */
@Mixin(RapierVoxelColliderBakery.class)
public abstract class RapierVoxelColliderBakeryMixin {

	@Inject(method = "getPhysicsDataForBlock", at = @At("HEAD"), cancellable = true)
	private void leafless$skipLeafColliders(BlockState blockState, CallbackInfoReturnable<RapierVoxelColliderData> cir) {
		// The toggle is read on each bake, so colliders baked before a reload keep their old state
		// until they are baked again.
		if (!LeaflessCollisionSettings.disableSubLevelLeafCollision()) return;
		if (NoLeafCollisionTargets.shouldIgnore(blockState)) {
			// Returning null means the leaf block gets no collider data, so no Rapier collider
			// exists for it.
			cir.setReturnValue(null);
		}
	}
}
