/*
 * Armor renderer for an item that is also a GeoItem, built around an ArmorModelRegister for the
 * given armorId, so file lookup follows that class's paths.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ArmorRendererRegister<T extends Item & GeoItem> extends GeoArmorRenderer<T> {
    public ArmorRendererRegister(String armorId) {
        super(new ArmorModelRegister<T>(armorId));
    }
}
