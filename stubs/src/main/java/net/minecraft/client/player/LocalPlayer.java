// Stand-in for Minecraft's local player: shows chat and plays sounds that its resources hold.
package net.minecraft.client.player;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, String name) { super(level, name); }

    @Override
    public void m_213846_(Component message) { System.out.println("[" + this + " chat] " + message.getString()); }

    @Override
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        ResourceLocation id = sound.location();
        if (!id.namespace().equals("minecraft")) {
            ClassLoader loader = LocalPlayer.class.getClassLoader();
            // In this stub, a sound id missing from its namespace's sounds.json, or one with no
            // .ogg file, throws, unlike Minecraft, which only logs a warning and plays nothing;
            // ids in the minecraft namespace are not checked at all.
            try (InputStream sounds = loader.getResourceAsStream("assets/" + id.namespace() + "/sounds.json")) { if (sounds == null || !new String(sounds.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + id.path() + "\"")) throw new IllegalStateException("Unknown sound " + id); } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (loader.getResource("assets/" + id.namespace() + "/sounds/" + id.path() + ".ogg") == null) throw new IllegalStateException("Missing sound file for " + id);
        }
        System.out.println("[" + this + " hears] " + id);
    }
}
