// Stand-in for Sable's RapierVoxelColliderBakery: bakes collider data from a block state's shape.
package dev.ryanhcode.sable.physics.impl.rapier.collider;

import net.minecraft.world.level.block.state.BlockState;

public class RapierVoxelColliderBakery {

	public RapierVoxelColliderData getPhysicsDataForBlock(BlockState blockState) {
		return blockState.getBlock().shape.isEmpty() ? null : new RapierVoxelColliderData(blockState.getBlock().shape);
	}
}
