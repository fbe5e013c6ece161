/*
 * Maps an item id to its GeckoLib geometry, texture and animation files in the saw namespace;
 * ItemRendererRegister is the renderer built on it.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class ItemModelRegister<T extends Item & GeoAnimatable> extends GeoModel<T> {
    private final String itemId;

    public ItemModelRegister(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public ResourceLocation getModelResource(T object) {
        return new ResourceLocation("saw", "geo/" + itemId + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        // Item textures live under textures/item with no suffix, e.g. itemId x gives
        // saw:textures/item/x.png.
        return new ResourceLocation("saw", "textures/item/" + itemId + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return new ResourceLocation("saw", "animations/" + itemId + ".animation.json");
    }
}
