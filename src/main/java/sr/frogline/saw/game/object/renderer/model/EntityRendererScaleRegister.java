/*
 * Entity renderer that shares EntityRendererRegister's model setup but first applies one size
 * factor to the pose stack on each m_7392_ call, then passes the call on to the superclass
 * unchanged.
 */
package sr.frogline.saw.game.object.renderer.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Mob;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EntityRendererScaleRegister<T extends Mob & GeoAnimatable> extends GeoEntityRenderer<T> {
    /**
     * The same value is passed for all three axes; it is set only in the constructor and not
     * changed anywhere else in this class.
     */
    private float size;
    public EntityRendererScaleRegister(EntityRendererProvider.Context rendererProvider, String mobId, float size) {
        super(rendererProvider, new EntityModelRegister<T>(mobId));
        this.size = size;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // This has to come before the super call so the superclass receives the already changed
        // pose stack.
        poseStack.m_85841_(size, size, size);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
