/*
 * Gives the rest of the mod one entry point for asking the identity library which living entity a
 * player is currently shown as.
 */
package sr.frogline.saw.game.object.util;

import draylar.identity.api.PlayerIdentity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MorphUtil {

    public static LivingEntity getMorph(Player player) {
        return PlayerIdentity.getIdentity(player);
    }
}
