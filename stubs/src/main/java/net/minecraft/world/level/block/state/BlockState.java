// Stand-in for Minecraft's block state: its block only.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }

    @Override
    public String toString() { return block.toString(); }
}
