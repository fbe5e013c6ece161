// Stand-in for GeckoLib's animation sequence: the names of its stages.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();
    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenPlay(String animation) {
        stages.add(animation);
        return this;
    }

    /**
     * Records only the name, while GeckoLib also marks the stage to loop.
     */
    public RawAnimation thenLoop(String animation) {
        stages.add(animation);
        return this;
    }

    public List<String> getAnimationStages() { return stages; }
}
