/*
 * Uses the same path scheme as EntityModelRegister but is bound to projectiles instead of mobs, so
 * projectile textures also come from textures/entity.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Projectile;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ProjectileModelRegister<T extends Projectile & GeoAnimatable> extends DefaultedEntityGeoModel<T> {

    private final String mobId;

    public ProjectileModelRegister(String mobId) {
        // For file lookup the three overrides below replace what DefaultedEntityGeoModel builds
        // from these arguments, e.g. mobId x gives saw:geo/x.geo.json and
        // saw:animations/x.animation.json.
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
