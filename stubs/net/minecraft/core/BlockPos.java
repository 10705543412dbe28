// Stand-in for Minecraft's BlockPos: no member is called.
package net.minecraft.core;

public class BlockPos {
}
