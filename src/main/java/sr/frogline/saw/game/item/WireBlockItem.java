/*
 * Gives a block a GeckoLib-animated item form. The item owns an animation instance cache and
 * registers itself as a synced singleton animatable when it is constructed. On the client it
 * supplies an extension whose custom renderer is an ItemRendererRegister keyed "wire".
 * registerControllers adds nothing.
 */
package sr.frogline.saw.game.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import sr.frogline.saw.game.object.renderer.model.ItemRendererRegister;

public class WireBlockItem extends BlockItem implements GeoItem {
    /**
     * Field initializers run right after the super call, so this cache already exists when the
     * constructor body registers the item as a synced animatable.
     */
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    public WireBlockItem(Block pBlock, Item.Properties pProperties) {

        super(pBlock, pProperties);

        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Belongs to the single extensions object given to the consumer, so every
            // getCustomRenderer call on it returns the same renderer.
            private ItemRendererRegister renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {

                // Created lazily on first use
                if(renderer == null)
                    renderer = new ItemRendererRegister("wire");

                return renderer;
            }
        });
    }



    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
}
