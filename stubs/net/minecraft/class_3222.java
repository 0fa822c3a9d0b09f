// Stand-in for Minecraft's ServerPlayerEntity (class_3222); not the game's code.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_310 client;

    /** client: the game client this player is connected from, or null. */
    public class_3222(class_1937 world, class_310 client) {
        super(world);
        this.client = client;
    }

    public class_310 client() {
        return client;
    }
}
