// Stand-in for Minecraft's registries: every registry's entries by id, filled by the registry events.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
    private static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new HashMap<>();
    public static Map<ResourceLocation, Object> of(ResourceKey<?> registry) { return REGISTRIES.computeIfAbsent(registry, key -> new LinkedHashMap<>()); }

    public static String nameOf(Object value) {
        for (Map<ResourceLocation, Object> entries : REGISTRIES.values())
            for (Map.Entry<ResourceLocation, Object> entry : entries.entrySet())
                if (entry.getValue() == value) return entry.getKey().toString();
        return "unregistered";
    }
}
