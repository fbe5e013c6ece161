/*
 * A block whose placed instances each get a new TvBlockEntity at their position and state. Its
 * animated render shape skips the normal block model, so the block has no model of its own and is
 * drawn only by a block-entity renderer.
 */
package sr.frogline.saw.game.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import sr.frogline.saw.game.block.entity.TvBlockEntity;

public class TvBlock extends BaseEntityBlock {
    public TvBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new TvBlockEntity(blockPos, blockState);
    }
    /**
     * Returning any other shape would let the plain block model draw as well.
     */
    @Override public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
