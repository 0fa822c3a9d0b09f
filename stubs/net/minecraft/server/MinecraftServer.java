// Stand-in for Minecraft's MinecraftServer; not the game's code. It only starts, with the recipe ids it is given.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1863;
import net.minecraft.class_2960;

public class MinecraftServer {
    private final class_1863 recipeManager;

    public MinecraftServer(List<class_2960> recipeIds) {
        this.recipeManager = new class_1863(recipeIds);
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    /**
     * Only SERVER_STARTING fires; the game adds SERVER_STARTED.
     */
    public void start() {
        for (ServerLifecycleEvents.ServerStarting listener : ServerLifecycleEvents.SERVER_STARTING.listeners()) {
            listener.onServerStarting(this);
        }
    }
}
