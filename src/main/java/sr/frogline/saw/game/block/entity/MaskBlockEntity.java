/*
 * Block entity for the mask block that GeckoLib can render. It takes its type from
 * BlockEntityRegistry.MASK_BLOCK_ENTITY and keeps one animation cache. It registers no
 * controllers, so GeckoLib has no animation to play for it.
 */
package sr.frogline.saw.game.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import sr.frogline.saw.game.registry.BlockEntityRegistry;

public class MaskBlockEntity extends BlockEntity implements GeoBlockEntity
{
    /**
     * Built with this very instance, so each placed mask block has its own cache, and
     * getAnimatableInstanceCache returns this one object.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public MaskBlockEntity(BlockPos pos, BlockState state)
    {
        // Every mask block entity reports MASK_BLOCK_ENTITY as its type, and BlockTest checks that
        // pairing after placement.
        super(BlockEntityRegistry.MASK_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar)
    {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache()
    {
        return this.factory;
    }
}
