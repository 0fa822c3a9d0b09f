// Stand-in for Minecraft's PacketCodecs (class_9135); not the game's code.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_2540, Float> field_48552 = new class_9139<>() {
        @Override
        public Float decode(class_2540 buf) {
            return buf.readFloat();
        }

        @Override
        public void encode(class_2540 buf, Float value) {
            buf.writeFloat(value);
        }
    };

    public static final class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.writeInt(value);
        }
    };
}
