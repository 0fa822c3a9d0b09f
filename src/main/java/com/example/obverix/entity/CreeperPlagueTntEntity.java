/*
 * Primed TNT entity whose detonation replaces nearby living mobs with creepers. On the server,
 * once the fuse is at one or less, it runs the chain reactor, gathers every live non-creeper mob
 * in a box around its block, and for each spawns a creeper at the same spot with the same health
 * fraction, points it at the closest player within 20 blocks, and removes the original. It then
 * plays a sound and particles and discards itself.
 */
package com.example.obverix.entity;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1541;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * Primed entity for Creeper Plague TNT.
 * Converts nearby mobs (within 10 blocks) into creepers in place.
 */
public class CreeperPlagueTntEntity extends class_1541 implements CustomTntEntity {
    /**
     * Half-width of the search cube: 10 each way from the block's corner coordinates, a 20-block
     * cube.
     */
    private static final double RADIUS = 10.0;

    public CreeperPlagueTntEntity(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    // Detonate on the server just before the vanilla fuse runs out.
    @Override
    public void method_5773() {
        class_1937 world = this.method_37908();

        // Same fuse check as the other custom TNT: the server detonates at one tick or less and
        // skips the superclass tick.
        if (!world.field_9236 && this.method_6969() <= 1) {
            explodeCreeperPlague();
            this.method_31472();
            return;
        }
        super.method_5773();
    }

    private void explodeCreeperPlague() {
        CustomTntChainReactor.primeNearbyCustomTnt(this);

        class_1937 world = this.method_37908();
        if (world.field_9236 || !(world instanceof class_3218 serverWorld)) return;

        class_2338 center = this.method_24515();

        // Find all mobs within radius
        class_238 searchBox = new class_238(
                center.method_10263() - RADIUS, center.method_10264() - RADIUS, center.method_10260() - RADIUS,
                center.method_10263() + RADIUS, center.method_10264() + RADIUS, center.method_10260() + RADIUS
        );

        // Creepers are left out, so a creeper is never replaced, and only live mobs are gathered.
        List<class_1308> mobs = world.method_8390(
                class_1308.class,
                searchBox,
                mob -> !(mob instanceof class_1548) && mob.method_5805()
        );

        // Convert each mob to a creeper in-place.
        for (class_1308 mob : mobs) {
            // Create a new creeper at the mob's position
            class_1548 creeper = new class_1548(class_1299.field_6046, serverWorld);
            // The creeper takes the mob's exact position rather than its block position.
            creeper.method_5814(mob.method_23317(), mob.method_23318(), mob.method_23321());

            // Copy health percentage.
            float healthPercent = mob.method_6032() / mob.method_6063();
            // Keeps the fraction, not the value: a mob at 5 of 20 health gives 0.25, so the
            // creeper starts at a quarter of its own maximum.
            creeper.method_6033(creeper.method_6063() * healthPercent);

            // Snapshot the mob's NBT without brain, attributes and effects.
            class_2487 mobNbt = new class_2487();
            mob.method_5647(mobNbt);
            mobNbt.method_10551("Brain");
            mobNbt.method_10551("Attributes");
            mobNbt.method_10551("ActiveEffects");

            // Spawn the new creeper.
            serverWorld.method_8649(creeper);
            serverWorld.method_8421(creeper, (byte)17);

            // Target the nearest player within 20 blocks.
            class_1657 nearestPlayer = serverWorld.method_18460(creeper, 20.0);
            // With no player in range, no target is set on the new creeper.
            if (nearestPlayer != null) {
                creeper.method_5980(nearestPlayer);
            }

            // Remove the original mob.
            mob.method_31472();
        }

        // Effects.
        world.method_8396(null, center, class_3417.field_15057,
                class_3419.field_15254, 4.0f, 0.5f);

        // 100 particles spread up to RADIUS each way, covering the same area as the mob search.
        serverWorld.method_14199(class_2398.field_11211,
                center.method_10263() + 0.5, center.method_10264() + 1.0, center.method_10260() + 0.5,
                100,
                RADIUS, RADIUS, RADIUS,
                0.1);
    }

    @Override
    public void primeFromNearbyExplosion(class_1541 igniter) {
        // Same chain response as the other custom TNT: fuse reset to 80 ticks, a push toward the
        // igniter of about 0.015 per block of gap plus 0.2 upward, and the ignition sound.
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
     * Returns the superclass's method_6970 result, which may be null.
     */
    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}
