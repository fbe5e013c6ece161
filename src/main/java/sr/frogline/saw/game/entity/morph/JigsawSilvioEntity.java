/*
 * A morph entity with no behaviour of its own: all its state and logic come from
 * IntelligentEntity, and the constructor only forwards type and level.
 */
package sr.frogline.saw.game.entity.morph;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import sr.frogline.saw.game.entity.IntelligentEntity;

public class JigsawSilvioEntity extends IntelligentEntity {
    public JigsawSilvioEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
}
