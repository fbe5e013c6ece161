/*
 * A mask block that carries a MaskBlockEntity and is drawn through its block-entity renderer
 * rather than a block model. A main-hand click turns it back into a mask item: it drops the item,
 * clears the block and plays a sound. Its outline is a small centred box rather than a full cube.
 */
package sr.frogline.saw.game.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

import sr.frogline.saw.game.block.entity.MaskBlockEntity;
import sr.frogline.saw.game.registry.ItemRegistry;

public class MaskBlock extends BaseEntityBlock {
    public MaskBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new MaskBlockEntity(blockPos, blockState);
    }

    // Picking up the mask drops it as an item and removes the block
    @Override public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only when f_46443_ is false and the main hand is used; any other call returns PASS and
        // leaves the block and its entity untouched.
        if (!pLevel.f_46443_ && pHand == InteractionHand.MAIN_HAND) {
            // The item is dropped at the position before the block is cleared, so exactly one mask
            // item comes out per successful click.
            m_49840_(pLevel, pPos, new ItemStack(ItemRegistry.MASK_ITEM.get()));
            // Removing the block also removes the MaskBlockEntity created for it.
            pLevel.m_7471_(pPos, false);
            // With a null player the sound is sent to every nearby player, the clicking one
            // included.
            pLevel.m_5594_(null, pPos, SoundEvents.f_12019_, SoundSource.MASTER, 1f, 1f);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // In pixels this is 3 to 13 on x and z and 0 to 8 on y, i.e. a 10 by 8 by 10 box centred
        // on the block and half a block tall.
        return Shapes.m_83048_(0.1875, 0, 0.1875, 0.8125, 0.5, 0.8125);
    }

    @Override public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
