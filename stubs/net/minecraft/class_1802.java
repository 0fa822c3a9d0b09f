// Stand-in for Minecraft's Items (class_1802); not the game's code.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8626 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8884 = new class_1792(new class_1792.class_1793());
}
