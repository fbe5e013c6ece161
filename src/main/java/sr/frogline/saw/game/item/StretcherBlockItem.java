/*
 * Defines the block item for the "stretcher" block, which GeckoLib draws through a custom item
 * renderer. The constructor registers the item with GeckoLib for synced animations.
 * initializeClient supplies the renderer, built on first request and reused after that. No
 * animation controllers are added. Every cache request gets the one instance cache made when the
 * item is created.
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

public class StretcherBlockItem extends BlockItem implements GeoItem {
    /**
     * Field initializers run after super(...) returns and before the rest of the constructor, so
     * the cache already exists when the item registers itself.
     */
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    public StretcherBlockItem(Block pBlock, Item.Properties pProperties) {

        super(pBlock, pProperties);

        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private ItemRendererRegister renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {

                // The renderer is built on the first call rather than in initializeClient, and
                // later calls return the same one.
                if(renderer == null)
                    renderer = new ItemRendererRegister("stretcher");

                return renderer;
            }
        });
    }

    /**
     * Left empty, so the item has no animation controllers and its cache drives no animations.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
}
