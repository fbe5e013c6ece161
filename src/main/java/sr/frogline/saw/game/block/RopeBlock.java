/*
 * A block whose placed instances each get a new RopeBlockEntity at their position and state. Its
 * animated render shape skips the normal block model, so it is drawn only by the block-entity
 * renderer that Main binds under "rope".
 */
package sr.frogline.saw.game.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import sr.frogline.saw.game.block.entity.RopeBlockEntity;

public class RopeBlock extends BaseEntityBlock {
    public RopeBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new RopeBlockEntity(blockPos, blockState);
    }
    /**
     * Returning any other shape would let the plain block model draw as well.
     */
    @Override public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
