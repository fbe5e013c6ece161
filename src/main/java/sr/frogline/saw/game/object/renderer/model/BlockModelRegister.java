/*
 * Resolves a block entity's GeckoLib model, texture and animation paths under the saw namespace
 * from a single blockId; BlockRendererRegister wraps it in a block renderer.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class BlockModelRegister<T extends BlockEntity & GeoAnimatable> extends GeoModel<T> {
    private final String blockId;

    public BlockModelRegister(String blockId) {
        this.blockId = blockId;
    }

    @Override
    public ResourceLocation getModelResource(T object) {
        return new ResourceLocation("saw", "geo/" + blockId + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        // Only the texture name gets a _texture suffix, e.g. blockId tv gives
        // saw:textures/block/tv_texture.png, while the model is saw:geo/tv.geo.json.
        return new ResourceLocation("saw", "textures/block/" + blockId + "_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return new ResourceLocation("saw", "animations/" + blockId + ".animation.json");
    }
}
