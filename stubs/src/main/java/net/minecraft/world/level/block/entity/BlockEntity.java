// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected Level f_58857_;
    private final BlockEntityType<?> type;
    private final BlockPos pos;

    /**
     * The state argument is dropped; real block entities keep it.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockPos m_58899_() { return pos; }
    public void setLevel(Level level) { this.f_58857_ = level; }
}
