// Stand-in for the Identity mod's API: the entity each player is disguised as.
package draylar.identity.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PlayerIdentity {
    private static final Map<Player, LivingEntity> IDENTITIES = new WeakHashMap<>();
    public static LivingEntity getIdentity(Player player) { return IDENTITIES.get(player); }
    public static void updateIdentity(Player player, LivingEntity identity) { IDENTITIES.put(player, identity); }
}
