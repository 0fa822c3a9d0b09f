// Stand-in for Minecraft's ParticleTypes (class_2398); not the game's code.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11203 = new class_2394();
    public static final class_2394 field_11211 = new class_2394();
    public static final class_2394 field_11214 = new class_2394();
    public static final class_2394 field_11224 = new class_2394();
    public static final class_2394 field_11248 = new class_2394();
}
