package sr.frogline.saw.game.object.object;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;

/**
 * The box between two corners, given in any order.
 */
public class Cuboid {
    private final double minX, minZ, maxX, maxZ;
    private double minY, maxY;

    public Cuboid(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /**
     * Visits every block position inside the box once.
     */
    public void forEachBlockPos(Consumer<BlockPos> consumer) {
        for (int x = (int) Math.floor(minX); x <= Math.floor(maxX); x++)
            for (int y = (int) Math.floor(minY); y <= Math.floor(maxY); y++)
                for (int z = (int) Math.floor(minZ); z <= Math.floor(maxZ); z++)
                    consumer.accept(new BlockPos(x, y, z));
    }

    /**
     * Raises the box by one block.
     */
    public void incrementHeight() {
        this.minY++;
        this.maxY++;
    }
}
