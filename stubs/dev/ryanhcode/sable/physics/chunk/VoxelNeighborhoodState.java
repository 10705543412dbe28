// Stand-in for Sable's VoxelNeighborhoodState: a voxel is solid where its block has a shape.
package dev.ryanhcode.sable.physics.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class VoxelNeighborhoodState {

	public static boolean isSolid(BlockGetter blockGetter, BlockPos pos, BlockState state) {
		return !state.getBlock().shape.isEmpty();
	}
}
