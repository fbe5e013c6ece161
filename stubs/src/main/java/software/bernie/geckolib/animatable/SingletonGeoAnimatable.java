// Stand-in for GeckoLib's singleton animatable: items whose one instance serves every stack.
package software.bernie.geckolib.animatable;

import java.util.HashSet;
import java.util.Set;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Set<GeoAnimatable> SYNCED = new HashSet<>();
    static void registerSyncedAnimatable(GeoAnimatable animatable) { SYNCED.add(animatable); }
}
