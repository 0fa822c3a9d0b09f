// Stand-in for Minecraft's EntityType (class_1299); not the game's code.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1430> field_6085 = new class_1299<>(10);
    public static final class_1299<class_1452> field_6093 = new class_1299<>(10);
    public static final class_1299<class_1472> field_6115 = new class_1299<>(8);
    public static final class_1299<class_1428> field_6132 = new class_1299<>(4);
    public static final class_1299<class_1548> field_6046 = new class_1299<>(20);
    public static final class_1299<class_1657> field_6097 = new class_1299<>(20);

    /** What a living entity of this type starts with, and can have at most. */
    final float maxHealth;

    public class_1299(float maxHealth) {
        this.maxHealth = maxHealth;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
