/*
 * A GeckoLib-drawn block entity that hurts nearby living entities: each call to tick advances a
 * counter, and every twentieth call resets it and damages those within one block of the block
 * centre.
 */
package sr.frogline.saw.game.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import sr.frogline.saw.game.registry.BlockEntityRegistry;

public class WireBlockEntity extends BlockEntity implements GeoBlockEntity
{
    /**
     * Holds 0 to 19 between calls.
     */
    public int tick = 0;
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public WireBlockEntity(BlockPos pos, BlockState state)
    {
        super(BlockEntityRegistry.WIRE_BLOCK_ENTITY.get(), pos, state);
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

    public void tick()
    {
        tick++;

        // Starting from 0, the twentieth call reaches 20 and fires, so damage comes once per 20
        // calls.
        if(tick >= 20)
        {
            tick = 0;

            double radius = 1.0;

            // The search box is the block grown by 1 on every side; the filter then keeps entities
            // whose squared distance to the block centre is at most 1.0, so one exactly 1.0 away
            // still counts while the box corners do not.
            this.f_58857_.m_6443_(LivingEntity.class, new AABB(this.m_58899_()).m_82400_(radius), entity -> entity.m_20275_(this.m_58899_().m_123341_() + 0.5, this.m_58899_().m_123342_() + 0.5, this.m_58899_().m_123343_() + 0.5) <= radius * radius).forEach(entity ->
            {
                entity.m_6469_(entity.m_269291_().m_269548_(), 2.0F);
            });
        }
    }
}
