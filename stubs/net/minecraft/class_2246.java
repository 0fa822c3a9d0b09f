// Stand-in for Minecraft's Blocks (class_2246); not the game's code.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10340 = new class_2248(class_4970.class_2251.method_9637());
    /** Powers its six neighbours (see World.method_49803). */
    public static final class_2248 field_10002 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10034 = new ChestBlock();

    private static final class ChestBlock extends class_2248 implements class_2343 {
        ChestBlock() {
            super(class_4970.class_2251.method_9637());
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            // Plain block entity here; the game's chest makes a chest block entity.
            return new class_2586();
        }
    }
}
