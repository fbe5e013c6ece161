/*
 * Defines the mod's one key mapping and the translation keys for its name and category.
 */
package sr.frogline.saw.game.registry;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public class KeybindingRegistry {
    public static final String KEY_CATEGORY = "key.category.saw.modCategory";
    public static final String ATTACK_KEY = "key.saw.attack";
    /**
     * Defaults to GLFW's Z key, and IN_GAME keeps it from conflicting with mappings bound in other
     * contexts.
     */
    public static final KeyMapping ATTACK_ONE_ACTION_KEY = new KeyMapping(ATTACK_KEY, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_Z, KEY_CATEGORY);
}
