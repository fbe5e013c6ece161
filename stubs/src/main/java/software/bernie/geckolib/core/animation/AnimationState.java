// Stand-in for GeckoLib's animation state: one frame as a controller's handler sees it.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    private final AnimationController<T> controller;
    private final float partialTick;
    private final boolean isMoving;

    public AnimationState(AnimationController<T> controller, float partialTick, boolean isMoving) {
        this.controller = controller;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }

    public void setAnimation(RawAnimation animation) { controller.setAnimation(animation); }
    public boolean isMoving() { return isMoving; }
    public float getPartialTick() { return partialTick; }
}
