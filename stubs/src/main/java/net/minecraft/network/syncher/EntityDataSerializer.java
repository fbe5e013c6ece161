// Stand-in for Minecraft's synced data serializer: marks the value type of a key.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> { }
