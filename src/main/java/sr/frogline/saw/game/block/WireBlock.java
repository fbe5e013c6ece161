/*
 * A wire block that carries a WireBlockEntity and is drawn only through the block-entity renderer
 * Main binds under "wire". Unlike the other blocks here, it also supplies a ticker, which calls
 * the entity's tick method once per game tick.
 */
package sr.frogline.saw.game.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import sr.frogline.saw.game.block.entity.WireBlockEntity;

public class WireBlock extends BaseEntityBlock {
    public WireBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new WireBlockEntity(blockPos, blockState);
    }

    // Ticks only on the server side
    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // When m_5776_ is true the ticker is null and nothing ticks. The cast holds because
        // m_142194_ in this class always creates a WireBlockEntity; pBlockEntityType is not
        // checked.
        return pLevel.m_5776_() ? null : (level, pos, state, blockEntity) -> ((WireBlockEntity) blockEntity).tick();
    }

    @Override public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
