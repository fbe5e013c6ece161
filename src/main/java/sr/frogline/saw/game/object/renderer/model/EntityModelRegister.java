/*
 * Supplies GeckoLib file locations for a mob from its mobId, and is the model used by both entity
 * renderers in this package.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class EntityModelRegister<T extends Mob & GeoAnimatable> extends DefaultedEntityGeoModel<T> {

    private final String mobId;

    public EntityModelRegister(String mobId) {
        // The saw:mobId location and true flag go to DefaultedEntityGeoModel, but the overrides
        // below return their own paths, e.g. mobId x gives saw:geo/x.geo.json,
        // saw:textures/entity/x.png and saw:animations/x.animation.json; mobId must be a valid
        // lowercase path or ResourceLocation throws here.
        super(new ResourceLocation("saw", mobId), true);
        this.mobId = mobId;
    }

    @Override
    public ResourceLocation getModelResource(T object) {
        return new ResourceLocation("saw", "geo/" + mobId + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        return new ResourceLocation("saw", "textures/entity/" + mobId + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return new ResourceLocation("saw", "animations/" + mobId + ".animation.json");
    }
}
