// Stand-in for GeckoLib's armor renderer: draws nothing, but reads and animates the worn item's model.
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel {
    private final GeoModel<T> model;
    private ItemStack currentStack;
    public GeoArmorRenderer(GeoModel<T> model) { this.model = model; }
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) { this.currentStack = stack; }

    /**
     * Takes no render arguments and draws nothing; it runs the model at partial tick 0, not
     * moving.
     */
    @SuppressWarnings("unchecked")
    public void renderToBuffer() { model.render((T) currentStack.getItem(), 0, false); }
}
