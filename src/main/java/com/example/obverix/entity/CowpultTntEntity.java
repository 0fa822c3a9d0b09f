/*
 * Primed TNT entity that, instead of a normal blast, scatters farm animals around its block. Each
 * server tick checks the fuse; at one or less it runs the chain reactor, spawns fifteen animals at
 * random points flung outward at random headings, plays sounds and particles, and discards itself.
 * When another custom TNT goes off nearby, the chain reactor calls primeFromNearbyExplosion, which
 * resets the fuse and nudges this entity toward the igniter.
 */
package com.example.obverix.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * Primed entity for Cowpult TNT.
 * Launches 15 random farm animals in all directions.
 */
public class CowpultTntEntity extends class_1541 implements CustomTntEntity {
    /**
     * Spawn offsets reach RADIUS blocks each way horizontally; launch speeds are drawn from
     * MIN_SPEED up to MAX_SPEED.
     */
    private static final int ANIMAL_COUNT = 15;
    private static final int RADIUS = 5;
    private static final double MIN_SPEED = 1.5;
    private static final double MAX_SPEED = 2.5;

    public CowpultTntEntity(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    // Detonate on the server just before the vanilla fuse runs out.
    @Override
    public void method_5773() {
        class_1937 world = this.method_37908();

        // The client copy never detonates; only the server runs the effect and spawns the animals.
        if (!world.field_9236 && this.method_6969() <= 1) {
            explodeCowpult();
            // Discarding and returning before the superclass tick keeps the vanilla fuse handling
            // from running on this entity.
            this.method_31472();
            return;
        }
        super.method_5773();
    }

    private void explodeCowpult() {
        // Chain priming runs first, before the server-world check below.
        CustomTntChainReactor.primeNearbyCustomTnt(this);

        class_1937 world = this.method_37908();
        if (world.field_9236 || !(world instanceof class_3218 serverWorld)) return;

        class_2338 center = this.method_24515();

        // Spawn 15 random animals
        for (int i = 0; i < ANIMAL_COUNT; i++) {
            // A random value in [0,1) maps to [-1,1), times RADIUS 5, so X and Z land in
            // [center-5, center+5); Y rises 0 to 2 blocks above the block.
            double spawnX = center.method_10263() + (this.method_59922().method_43058() * 2 - 1) * RADIUS;
            double spawnY = center.method_10264() + this.method_59922().method_43058() * 2;
            double spawnZ = center.method_10260() + (this.method_59922().method_43058() * 2 - 1) * RADIUS;

            class_1429 animal = createRandomAnimal(serverWorld);
            if (animal != null) {
                animal.method_5814(spawnX, spawnY, spawnZ);

                // Apply velocity so they fly around
                double angle = this.method_59922().method_43058() * Math.PI * 2;
                // Speed spans 1.5 to 2.5 along a random horizontal heading; e.g. angle 0 with a
                // draw of 0.5 gives vx 2.0 and vz 0.
                double speed = MIN_SPEED + this.method_59922().method_43058() * (MAX_SPEED - MIN_SPEED);
                double vx = Math.cos(angle) * speed;
                double vz = Math.sin(angle) * speed;
                // Upward speed 0.8 to 1.3, so each animal is thrown up as well as out.
                double vy = 0.8 + this.method_59922().method_43058() * 0.5;

                animal.method_18799(new class_243(vx, vy, vz));

                // Position and velocity are set before spawning, so the animal enters the world
                // already in flight.
                serverWorld.method_30771(animal);
            }
        }

        // Effects
        world.method_8396(null, center, class_3417.field_14780, 
                class_3419.field_15254, 4.0f, 0.8f);
        world.method_8396(null, center, class_3417.field_15152.comp_349(), 
                class_3419.field_15245, 2.0f, 1.5f);

        serverWorld.method_14199(class_2398.field_11203,
                center.method_10263() + 0.5, center.method_10264() + 0.5, center.method_10260() + 0.5,
                50,
                2.0, 2.0, 2.0,
                0.2);
    }

    @Override
    public void primeFromNearbyExplosion(class_1541 igniter) {
        // Every chain-primed TNT gets the shared 80-tick fuse, however much fuse it had left.
        this.method_6967(CHAIN_REACTION_FUSE);
        // Horizontal push is the gap to the igniter times about 0.015: an igniter 4 blocks east
        // gives vx 0.06; vertical is fixed at 0.2.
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

    private class_1429 createRandomAnimal(class_3218 world) {
        // Draws 0 to 3, picking each of the four animal types with equal chance.
        int type = this.method_59922().method_43048(4);
        return switch (type) {
            case 0 -> new class_1430(class_1299.field_6085, world);
            case 1 -> new class_1452(class_1299.field_6093, world);
            case 2 -> new class_1428(class_1299.field_6132, world);
            case 3 -> new class_1472(class_1299.field_6115, world);
            default -> new class_1430(class_1299.field_6085, world);
        };
    }
    
    /**
     * Returns the superclass's method_6970 result, which may be null.
     */
    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}
