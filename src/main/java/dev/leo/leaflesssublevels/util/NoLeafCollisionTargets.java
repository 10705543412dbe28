package dev.leo.leaflesssublevels.util;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Single source of truth for which block states this mod treats as "no collision" inside
 * Sable sub-levels (and, via {@link dev.leo.leaflesssublevels.mixin.ClipContextMixin}, in
 * Minecraft raycasts).
 *
 * <p>Matches {@link BlockTags#LEAVES}, lily pads, and vines/cave-vines by block class.
 */
public final class NoLeafCollisionTargets {

	private NoLeafCollisionTargets() {}

	/**
	 * @return {@code true} if {@code state} represents a block the mod should leave
	 *         non-collidable inside sub-levels.
	 */
	public static boolean shouldIgnore(BlockState state) {
		// The tag covers modded leaves that join it, while vines are matched by class so that
		// subclasses are caught too.
		return state.is(BlockTags.LEAVES)
			|| state.is(Blocks.LILY_PAD)
			|| state.getBlock() instanceof VineBlock
			|| state.getBlock() instanceof CaveVinesBlock
			|| state.getBlock() instanceof CaveVinesPlantBlock;
	}
}
