// Stand-in for Minecraft's Block: holds only the shape of its states, a full cube.
package net.minecraft.world.level.block;

import net.minecraft.world.phys.shapes.VoxelShape;

public class Block {

	/**
	 * Every block is a full cube, unlike Minecraft, where vines and cave vines have no collision
	 * and a lily pad is thin.
	 */
	public final VoxelShape shape = new VoxelShape(false);
}
