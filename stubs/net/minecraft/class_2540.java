// Stand-in for Minecraft's PacketByteBuf (class_2540); not the game's code.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    /**
     * Fixed capacity here; the game's buffer grows as it is written.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readerIndex;

    public void writeFloat(float value) {
        bytes.putFloat(value);
    }

    public void writeInt(int value) {
        bytes.putInt(value);
    }

    public float readFloat() {
        float value = bytes.getFloat(readerIndex);
        readerIndex += Float.BYTES;
        return value;
    }

    public int readInt() {
        int value = bytes.getInt(readerIndex);
        readerIndex += Integer.BYTES;
        return value;
    }
}
