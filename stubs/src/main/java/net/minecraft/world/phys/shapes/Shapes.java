// Stand-in for Minecraft's shape factory.
package net.minecraft.world.phys.shapes;

/**
 * Skips Minecraft's bounds checks.
 */
public class Shapes {
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ); }
}
