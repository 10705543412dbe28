// Stand-in for Minecraft's CaveVinesPlantBlock.
package net.minecraft.world.level.block;

public class CaveVinesPlantBlock extends Block {
}
