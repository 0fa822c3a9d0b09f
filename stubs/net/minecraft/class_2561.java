// Stand-in for Minecraft's Text (class_2561); not the game's code.
package net.minecraft;

public class class_2561 {
    private final String key;

    protected class_2561(String key) {
        this.key = key;
    }

    public static class_5250 method_43471(String key) {
        return new class_5250(key);
    }
}
