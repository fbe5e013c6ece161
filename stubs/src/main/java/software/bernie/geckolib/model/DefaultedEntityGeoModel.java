// Stand-in for GeckoLib's defaulted entity model; the mod names every file itself.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    protected DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) { }
}
