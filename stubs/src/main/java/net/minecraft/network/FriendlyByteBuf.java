// Stand-in for Minecraft's packet buffer: written by an encoder, flipped, read by a decoder.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer buffer = ByteBuffer.allocate(256);
    public void writeBoolean(boolean value) { buffer.put((byte) (value ? 1 : 0)); }
    public void writeInt(int value) { buffer.putInt(value); }
    public void writeFloat(float value) { buffer.putFloat(value); }
    public boolean readBoolean() { return buffer.get() != 0; }
    public int readInt() { return buffer.getInt(); }
    public float readFloat() { return buffer.getFloat(); }

    public FriendlyByteBuf flip() {
        buffer.flip();
        return this;
    }
}
