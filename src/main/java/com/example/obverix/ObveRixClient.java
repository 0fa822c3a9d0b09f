package com.example.obverix;

import com.example.obverix.network.ObveRixPackets;
import com.example.obverix.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_310;
import net.minecraft.class_956;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side initialization for ObveRix.
 * Registers the entity renderers and the screen shake packet handler.
 */
@Environment(EnvType.CLIENT)
public class ObveRixClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("ObveRix-Client");

    @Override
    public void onInitializeClient() {
        LOGGER.info("ObveRix client initializing...");

        // Render the custom TNT entities with the vanilla TNT renderer
        EntityRendererRegistry.register(ModEntities.SWAPPER_TNT_ENTITY,
                class_956::new);

        EntityRendererRegistry.register(ModEntities.COWPULT_TNT_ENTITY,
                class_956::new);

        EntityRendererRegistry.register(ModEntities.CREEPER_PLAGUE_TNT_ENTITY,
                class_956::new);

        EntityRendererRegistry.register(ModEntities.SOUNDCLOUD_TNT_ENTITY,
                class_956::new);
        
        // Register screen shake packet handler
        ClientPlayNetworking.registerGlobalReceiver(
            ObveRixPackets.ScreenShakePayload.ID,
            (payload, context) -> {
                // Intensity is read but not used below; only the duration affects the shake.
                float intensity = payload.intensity();
                int durationTicks = payload.durationTicks();
                
                // Apply screen shake on client thread
                context.client().execute(() -> {
                    // Networking callbacks do not run on the render thread, so player state is
                    // only changed inside execute().
                    applyScreenShake(context.client(), intensity, durationTicks);
                });
            }
        );

        LOGGER.info("ObveRix client initialized!");
    }
    
    private void applyScreenShake(class_310 client, float intensity, int durationTicks) {
        // No player exists before joining a world or after leaving, so the packet is dropped then.
        if (client.field_1724 == null) return;
        
        // Set the player's hurt timers so the camera wobbles as a shake effect
        client.field_1724.field_6235 = Math.min(durationTicks / 2, 10);
        // Both hurt timers get half the duration, capped at 10 ticks; e.g. 30 ticks gives min(15,
        // 10) = 10, and 8 ticks gives 4.
        client.field_1724.field_6254 = Math.min(durationTicks / 2, 10);
    }
}
