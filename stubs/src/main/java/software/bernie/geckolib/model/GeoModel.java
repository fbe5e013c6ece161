// Stand-in for GeckoLib's model: reads its three files and runs the animatable's controllers against its animation file.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);

    /**
     * Draws nothing: it only checks that the three resources exist on the classpath and that each
     * stage a controller returns appears quoted in the animation file.
     */
    public void render(T animatable, float partialTick, boolean isMoving) {
        read(getModelResource(animatable));
        read(getTextureResource(animatable));
        String animations = read(getAnimationResource(animatable));
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManager().getAnimationControllers().values()) {
            RawAnimation animation = controller.process(partialTick, isMoving);
            if (animation == null) continue;
            for (String name : animation.getAnimationStages())
                if (!animations.contains("\"" + name + "\"")) throw new IllegalStateException("Unable to find animation " + name + " in " + getAnimationResource(animatable));
        }
    }

    private static String read(ResourceLocation id) {
        try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/" + id.path())) {
            if (in == null) throw new IllegalStateException("Missing resource " + id);
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
