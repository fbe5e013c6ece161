/*
 * Block entity renderer whose only customization is the BlockModelRegister it builds from blockId;
 * T must be a block entity that also implements GeoAnimatable.
 */
package sr.frogline.saw.game.object.renderer.model;

import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BlockRendererRegister<T extends BlockEntity & GeoAnimatable> extends GeoBlockRenderer<T> {
    public BlockRendererRegister(String blockId) {
        super(new BlockModelRegister<T>(blockId));
    }
}
