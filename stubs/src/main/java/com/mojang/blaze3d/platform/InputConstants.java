// Stand-in for Blaze3D's input constants: the kinds of key a mapping can name.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
