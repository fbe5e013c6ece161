/*
 * GeckoLib item renderer for an item that is also GeoAnimatable, with every file path coming from
 * an ItemModelRegister built from itemId.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ItemRendererRegister<T extends Item & GeoAnimatable> extends GeoItemRenderer<T> {
    public ItemRendererRegister(String itemId) {
        super(new ItemModelRegister<T>(itemId));
    }
}
