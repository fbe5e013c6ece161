// Stand-in for Minecraft's resource key: names a registry or a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) { }
