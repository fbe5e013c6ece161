// Stand-in for Minecraft's poses.
package net.minecraft.world.entity;

public enum Pose { STANDING, SLEEPING }
