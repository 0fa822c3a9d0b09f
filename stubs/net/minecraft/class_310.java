// Stand-in for Minecraft's MinecraftClient (class_310); not the game's code. Nothing is drawn.
package net.minecraft;

public class class_310 {
    public class_1657 field_1724;

    public void execute(Runnable task) {
        // Runs at once on any thread; the game queues calls from other threads.
        task.run();
    }
}
