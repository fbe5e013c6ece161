package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import sr.frogline.saw.game.entity.BronzeBullEntity;

/**
 * Draws the bull from the files of the id "bronze_bull".
 */
public class BronzeBullRenderer extends GeoEntityRenderer<BronzeBullEntity> {
    public BronzeBullRenderer(EntityRendererProvider.Context rendererProvider) {
        super(rendererProvider, new EntityModelRegister<>("bronze_bull"));
    }
}
