/*
 * Tells GeckoLib where to find an armor piece's geometry, texture and animation files, building
 * each path in the saw namespace from the armorId given to the constructor; ArmorRendererRegister
 * creates one of these per renderer.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class ArmorModelRegister<T extends GeoItem> extends GeoModel<T> {
    private final String armorId;

    public ArmorModelRegister(String armorId) {
        this.armorId = armorId;
    }

    @Override
    public ResourceLocation getModelResource(T object) {
        return new ResourceLocation("saw", "geo/" + armorId + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        return new ResourceLocation("saw", "textures/armor/" + armorId + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        // Unlike the other two paths this one ignores armorId, so every armor piece shares
        // saw:animations/armor_animation.json.
        return new ResourceLocation("saw", "animations/armor_animation.json");
    }
}
