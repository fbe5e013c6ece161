// Stand-in for GeckoLib's item renderer: draws nothing, but reads and animates its model.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
    private final GeoModel<T> model;
    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    /**
     * Draws nothing and runs the model at partial tick 0, not moving.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void renderByItem(ItemStack stack) { model.render((T) stack.getItem(), 0, false); }
}
