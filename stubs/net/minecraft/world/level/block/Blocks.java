// Stand-in for Minecraft's Blocks: the blocks that the example names.
package net.minecraft.world.level.block;

public final class Blocks {

	public static final Block STONE = new Block(), OAK_LEAVES = new Block(), LILY_PAD = new Block();
	public static final Block VINE = new VineBlock(), CAVE_VINES = new CaveVinesBlock(), CAVE_VINES_PLANT = new CaveVinesPlantBlock();
}
