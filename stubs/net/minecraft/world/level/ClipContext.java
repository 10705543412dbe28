// Stand-in for Minecraft's ClipContext: a raycast's block mode and its shape lookup.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {

	public final ClipContext.Block block;

	public ClipContext(ClipContext.Block block) {
		this.block = block;
	}

	/**
	 * Ignores the mode and gives the block's one shape, unlike Minecraft, which picks the
	 * collision, outline or visual shape by mode.
	 */
	public VoxelShape getBlockShape(BlockState state, BlockGetter level, BlockPos pos) {
		return state.getBlock().shape;
	}

	public enum Block {
		COLLIDER, OUTLINE, VISUAL
	}
}
