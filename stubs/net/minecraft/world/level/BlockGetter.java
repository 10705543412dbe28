// Stand-in for Minecraft's BlockGetter: no member is called.
package net.minecraft.world.level;

public interface BlockGetter {
}
