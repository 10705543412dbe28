// Stand-in for Minecraft's BlockState: a state of a block, with no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {

	public boolean is(TagKey<Block> tag) {
		return tag.values().contains(getBlock);
	}

	public boolean is(Block block) {
		return getBlock == block;
	}
}
