// Stand-in for Minecraft's PacketCodecs (class_9135); not the game's code.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Codecs here read and write class_2540, where the game's use Netty's ByteBuf.
 */
public final class class_9135 {
    public static final class_9139<class_2540, Float> field_48552 = codec(class_2540::writeFloat, class_2540::readFloat);
    public static final class_9139<class_2540, Integer> field_49675 = codec(class_2540::writeInt, class_2540::readInt);

    private static <V> class_9139<class_2540, V> codec(BiConsumer<class_2540, V> writer, Function<class_2540, V> reader) {
        return new class_9139<>() {
            @Override
            public V decode(class_2540 buf) {
                return reader.apply(buf);
            }

            @Override
            public void encode(class_2540 buf, V value) {
                writer.accept(buf, value);
            }
        };
    }
}
