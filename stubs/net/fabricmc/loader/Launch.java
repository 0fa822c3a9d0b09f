// Stand-in for Fabric Loader's start of the game; not Fabric's code. It does the loader's part and no more.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

/**
 * Reads fabric.mod.json, bootstraps the game's sound events, runs the main then the client entrypoints
 * (once per process, as the loader does), then starts a server whose recipe ids are the arguments.
 */
public final class Launch {
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        if (!loaded) {
            loaded = true;
            JsonObject entrypoints;
            try (Reader reader = new InputStreamReader(
                    Launch.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
            }
            Class.forName("net.minecraft.class_3417");
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(entrypoint)).onInitialize();
            }
            // Runs client entrypoints in every process, unlike Fabric, which runs them only on a
            // client.
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(entrypoint)).onInitializeClient();
            }
        }
        new MinecraftServer(Arrays.stream(args).map(class_2960::method_60654).toList()).start();
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
