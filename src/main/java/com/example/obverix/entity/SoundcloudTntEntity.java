/*
 * Primed TNT entity whose detonation is noise and confusion rather than a blast. On the server, at
 * one fuse tick or less, it runs the chain reactor, plays one sound picked at random from SOUNDS
 * at a random pitch, sends a shake packet to every player in a box around it, gives every live mob
 * in a smaller box a top-priority ChaosMovementGoal, spawns particles and discards itself.
 * ChaosMovementGoal counts down its own ticks, re-rolls the mob's horizontal velocity every five
 * ticks and removes itself from the mob's goals when it stops.
 */
package com.example.obverix.entity;

import com.example.obverix.network.ObveRixPackets;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * Primed entity for Soundcloud TNT.
 * Plays a random sound at the detonation point.
 * All mobs within 15 blocks get random movement for 10 seconds.
 * All players within 30 blocks get screen shake effect.
 */
public class SoundcloudTntEntity extends class_1541 implements CustomTntEntity {
    /**
     * MOB_RADIUS is a half-width from the block corner; SOUND_RADIUS is doubled below because the
     * shake box takes full widths.
     */
    private static final double MOB_RADIUS = 15.0;
    private static final double SOUND_RADIUS = 30.0;
    private static final int CHAOS_DURATION_TICKS = 200; // 10 seconds
    
    // Random sounds to choose from
    private static final String[] SOUNDS = {
        "minecraft:entity.player.attack.crit",
        "minecraft:entity.villager.celebrate",
        "minecraft:entity.creeper.primed",
        "minecraft:entity.generic.explode",
        "minecraft:block.beacon.activate"
    };

    public SoundcloudTntEntity(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    // Detonate on the server just before the vanilla fuse runs out.
    @Override
    public void method_5773() {
        class_1937 world = this.method_37908();

        // Detonates on the server at one tick or less and returns before the superclass tick, like
        // the other custom TNT.
        if (!world.field_9236 && this.method_6969() <= 1) {
            explodeSoundcloud();
            this.method_31472();
            return;
        }
        super.method_5773();
    }

    private void explodeSoundcloud() {
        CustomTntChainReactor.primeNearbyCustomTnt(this);

        class_1937 world = this.method_37908();
        if (world.field_9236 || !(world instanceof class_3218 serverWorld)) return;

        class_2338 center = this.method_24515();

        // Play a random sound from the list
        String soundKey = SOUNDS[this.method_59922().method_43048(SOUNDS.length)];
        // The prefix is stripped and the rest parsed as an identifier; a key with no namespace
        // parses into the default one.
        class_2960 soundId = class_2960.method_60654(soundKey.replace("minecraft:", ""));
        Optional<class_3414> soundOpt = class_7923.field_41172.method_17966(soundId);
        // If the registry has no sound under that id, the fixed fallback sound plays instead, so a
        // bad entry in SOUNDS does not stop the detonation.
        class_3414 sound = soundOpt.orElse(class_3417.field_15152.comp_349());
        
        // Volume 4 and a pitch from 0.5 up to 2.0 (0.5 plus a float in [0,1) times 1.5).
        world.method_43128(null, center.method_10263() + 0.5, center.method_10264() + 0.5, center.method_10260() + 0.5,
                sound, class_3419.field_15247, 4.0f, 0.5f + this.method_59922().method_43057() * 1.5f);

        // Screen shake effect for all players within 30 blocks
        class_238 shakeBox = class_238.method_30048(new class_243(center.method_10263(), center.method_10264(), center.method_10260()),
                SOUND_RADIUS * 2, SOUND_RADIUS * 2, SOUND_RADIUS * 2);
        
        // The box is built from full widths of 60, so it reaches 30 blocks each way; the
        // always-true filter keeps every server player inside it.
        List<class_3222> nearbyPlayers = serverWorld.method_8390(
            class_3222.class, shakeBox, p -> true);
        
        for (class_3222 player : nearbyPlayers) {
            // Each player gets intensity 1.5 and 30 ticks; the client handler turns 30 into
            // min(30/2, 10) = 10 hurt ticks.
            ObveRixPackets.sendScreenShakePacket(player, 1.5f, 30);
        }

        // All mobs within 15 blocks get random movement for 10 seconds
        class_238 mobBox = new class_238(
                center.method_10263() - MOB_RADIUS, center.method_10264() - MOB_RADIUS, center.method_10260() - MOB_RADIUS,
                center.method_10263() + MOB_RADIUS, center.method_10264() + MOB_RADIUS, center.method_10260() + MOB_RADIUS
        );

        // Only the alive check filters; creepers and any other mob type in the box are included.
        List<class_1308> mobs = world.method_8390(
                class_1308.class,
                mobBox,
                m -> m.method_5805()
        );

        for (class_1308 mob : mobs) {
            // Add random movement chaos effect
            ChaosMovementGoal chaosGoal = new ChaosMovementGoal(mob, CHAOS_DURATION_TICKS);
            // Added at priority 0 in the mob's goal selector, the highest rank; each detonation
            // adds a fresh goal.
            mob.field_6201.method_6277(0, chaosGoal);
        }

        // Effects
        serverWorld.method_14199(class_2398.field_11224,
                center.method_10263() + 0.5, center.method_10264() + 1.5, center.method_10260() + 0.5,
                50,
                MOB_RADIUS, 3.0, MOB_RADIUS,
                0.5);

        // A tight burst of 30 particles at the block, on top of the wide spread above.
        serverWorld.method_14199(class_2398.field_11248,
                center.method_10263() + 0.5, center.method_10264() + 0.5, center.method_10260() + 0.5,
                30, 1.0, 1.0, 1.0, 0.5);
    }

    @Override
    public void primeFromNearbyExplosion(class_1541 igniter) {
        // Chain response shared with the other custom TNT: 80-tick fuse, a push toward the igniter
        // of about 0.015 per block of gap plus 0.2 upward, and the ignition sound.
        this.method_6967(CHAIN_REACTION_FUSE);
        this.method_18800(
                (igniter.method_23317() - this.method_23317()) * 0.014999999832361936,
                0.2f,
                (igniter.method_23321() - this.method_23321()) * 0.014999999832361936
        );
        this.method_37908().method_8396(
                null,
                this.method_24515(),
                class_3417.field_15079,
                class_3419.field_15245,
                1.0f,
                1.0f
        );
    }
    
    /**
     * Goal that makes mobs move randomly in all directions for a duration.
     */
    public static class ChaosMovementGoal extends class_1352 {
        private final class_1308 mob;
        /**
         * Ticks left before the goal ends; both the start and continue checks read it.
         */
        private int ticksRemaining;
        /**
         * Ticks until the next direction change; starting at 0 makes the first tick pick a
         * direction at once.
         */
        private int changeTimer;
        
        public ChaosMovementGoal(class_1308 mob, int duration) {
            this.mob = mob;
            this.ticksRemaining = duration;
            this.changeTimer = 0;
        }
        
        @Override
        public boolean method_6264() {
            // Can only start while time remains; a goal built with duration 0 never runs.
            return this.ticksRemaining > 0;
        }
        
        @Override
        public boolean method_6266() {
            return this.ticksRemaining > 0;
        }
        
        @Override
        public void method_6268() {
            this.ticksRemaining--;
            // Both counters drop on every tick the goal runs; ticksRemaining reaching 0 makes
            // method_6266 false and ends it.
            this.changeTimer--;
            
            // Change direction randomly every 5 ticks
            if (this.changeTimer <= 0) {
                // From 0 the first tick sets 5, then ticks 2 to 5 count it down to 1 and tick 6
                // re-rolls, so the direction changes every five ticks.
                this.changeTimer = 5;
                
                // Random movement in all directions
                double angle = this.mob.method_59922().method_43058() * Math.PI * 2;
                // Horizontal speed 0.3 to 0.7 on a uniform heading; the mob's current vertical
                // velocity is kept as is.
                double speed = 0.3 + this.mob.method_59922().method_43058() * 0.4;
                
                double vx = Math.cos(angle) * speed;
                double vz = Math.sin(angle) * speed;
                
                // Apply movement
                this.mob.method_18799(new class_243(vx, this.mob.method_18798().field_1351, vz));
                // Marks the velocity as changed so the server sends it on to clients.
                this.mob.field_6037 = true;
            }
        }
        
        @Override
        public void method_6270() {
            // When the goal stops it removes itself from the mob's goal selector, so it does not
            // stay after its duration.
            this.mob.field_6201.method_6280(this);
        }
    }
    
    /**
     * Returns the superclass's method_6970 result, which may be null.
     */
    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}
