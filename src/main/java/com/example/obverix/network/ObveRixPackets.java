package com.example.obverix.network;

import com.example.obverix.ObveRix;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Shared networking utilities and packet definitions for ObveRix.
 * The S2C payload type is registered via {@link #registerServer()}.
 */
public class ObveRixPackets {

    // ─── Channel identifier ────────────────────────────────────────────────────

    public static final class_2960 SCREEN_SHAKE_ID =
            class_2960.method_60655("obverix", "screen_shake");

    // ─── Payload record ────────────────────────────────────────────────────────

    /**
     * S→C packet that triggers a client-side camera/screen shake.
     *
     * @param intensity     shake strength
     * @param durationTicks number of game ticks the shake lasts
     */
    public record ScreenShakePayload(float intensity, int durationTicks) implements class_8710 {

        /**
         * Payload identity tied to the "obverix:screen_shake" channel; client and server must
         * share this identifier.
         */
        public static final class_9154<ScreenShakePayload> ID =
                new class_9154<>(SCREEN_SHAKE_ID);

        /**
         * Wire format is the float intensity followed by the int duration, in that order; the
         * constructor receives them in the same order on decode.
         */
        public static final class_9139<class_2540, ScreenShakePayload> CODEC =
                class_9139.method_56435(
                        class_9135.field_48552, ScreenShakePayload::intensity,
                        class_9135.field_49675, ScreenShakePayload::durationTicks,
                        ScreenShakePayload::new);

        /**
         * Returning the shared ID lets the networking layer find the codec registered for this
         * payload.
         */
        @Override
        public class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    // ─── Registration ──────────────────────────────────────────────────────────

    /** Registers the S2C payload type. */
    public static void registerServer() {
        // Must run before any sendScreenShakePacket call, since the payload type has to be
        // registered to be encoded.
        PayloadTypeRegistry.playS2C().register(
                ScreenShakePayload.ID, ScreenShakePayload.CODEC);
        ObveRix.LOGGER.info("ObveRix packets registered.");
    }

    // ─── Send helpers ──────────────────────────────────────────────────────────

    /**
     * Sends a screen-shake packet to a single player.
     *
     * @param player        target player
     * @param intensity     shake magnitude
     * @param durationTicks duration in game ticks
     */
    public static void sendScreenShakePacket(class_3222 player, float intensity, int durationTicks) {
        // Sends only to the given player; callers wanting a shake for several players must call
        // this for each.
        ServerPlayNetworking.send(player, new ScreenShakePayload(intensity, durationTicks));
    }
}
