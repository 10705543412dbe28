// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {

	/**
	 * Only oak leaves here; Minecraft's leaves tag comes from data and lists every leaves block.
	 */
	public static final TagKey<Block> LEAVES = new TagKey<>(Set.of(Blocks.OAK_LEAVES));
}
