// Stand-in for Sable's RapierVoxelColliderData: the shape a collider is baked from.
package dev.ryanhcode.sable.physics.impl.rapier.collider;

import net.minecraft.world.phys.shapes.VoxelShape;

public record RapierVoxelColliderData(VoxelShape shape) {
}
