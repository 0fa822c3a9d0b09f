// Stand-in for Minecraft's SoundEvents (class_3417); not the game's code. Loading it registers them.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15079 = register("entity.tnt.primed");
    public static final class_3414 field_14780 = register("entity.cow.ambient");
    public static final class_3414 field_15057 = register("entity.creeper.primed");
    public static final class_6880<class_3414> field_15152 = new class_6880<>(register("entity.generic.explode"));

    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60654(path);
        return class_2378.method_10230(class_7923.field_41172, id, new class_3414(id));
    }
}
