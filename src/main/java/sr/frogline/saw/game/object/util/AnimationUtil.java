package sr.frogline.saw.game.object.util;

import net.minecraft.world.entity.player.Player;

import sr.frogline.saw.game.entity.IntelligentEntity;

/**
 * Answers for a morph entity from the player whose identity it is; with no such player the
 * entity's own state decides.
 */
public class AnimationUtil {

    public static boolean isPosseserSprinting(IntelligentEntity entity) {
        Player posseser = getPosseser(entity);
        return posseser != null ? posseser.m_20142_() : entity.m_20142_();
    }

    public static boolean isMoving(IntelligentEntity entity, boolean isMoving) {
        Player posseser = getPosseser(entity);
        return isMoving || posseser != null && posseser.m_20184_().m_165924_() > 0.001D;
    }

    private static Player getPosseser(IntelligentEntity entity) {
        for (Player player : entity.m_9236_().m_6907_()) {
            if (MorphUtil.getMorph(player) == entity)
                return player;
        }
        return null;
    }
}
