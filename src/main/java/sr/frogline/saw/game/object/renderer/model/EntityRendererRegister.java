/*
 * Plain GeckoLib entity renderer for a mob that takes the provider context from its caller and
 * builds its EntityModelRegister from mobId; EntityRendererScaleRegister is the variant that also
 * resizes.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Mob;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EntityRendererRegister<T extends Mob & GeoAnimatable> extends GeoEntityRenderer<T> {
    public EntityRendererRegister(EntityRendererProvider.Context rendererProvider, String mobId) {
        super(rendererProvider, new EntityModelRegister<T>(mobId));
    }
}
