/*
 * A morph entity with no behaviour of its own: everything comes from IntelligentEntity, and the
 * constructor only forwards the type and level.
 */
package sr.frogline.saw.game.entity.morph;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import sr.frogline.saw.game.entity.IntelligentEntity;

public class StickDollEntity extends IntelligentEntity {
    public StickDollEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
}
