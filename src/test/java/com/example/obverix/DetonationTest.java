/*
 * Tests what each of the four custom TNT kinds does when it goes off. Every test builds a fresh
 * world and calls Scene.detonate, which places the block at Scene.POS, primes it with an explosion
 * and ticks 80 times, so the effect lands on the last tick. The test then inspects blocks, mobs,
 * players or clients right after that tick. The checks cover four effects: the swapper's shuffle
 * of the surrounding 11×11×11 cube, the fifteen mobs the cowpult throws, the creeper plague's
 * conversion of nearby mobs, and the soundcloud's screen shake and timed chaos goal.
 */
package com.example.obverix;

import static com.example.obverix.Scene.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.obverix.entity.SoundcloudTntEntity.ChaosMovementGoal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1355;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DetonationTest {
    @BeforeAll
    static void start() throws Exception {
        // Launch runs the mod's entrypoints only on its first call in the process, so every test
        // class can call this safely; each call still starts a new server with no recipe ids.
        Scene.launch();
    }

    /** Counts the neighbour updates it gets. */
    private static final class ProbeBlock extends class_2248 {
        /**
         * Stays at zero unless the world calls method_9612 on this block, so a value above zero
         * shows the swap notified neighbours.
         */
        int updates;

        ProbeBlock() {
            super(class_4970.class_2251.method_9637());
        }

        @Override
        public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
                class_2338 sourcePos, boolean notify) {
            // No super call is made, so the probe never reacts to the update; it only counts it.
            updates++;
        }
    }

    /**
     * Snapshot of the 1331 positions from POS-5 to POS+5 on each axis, keyed by position,
     * recording the block only, not its state or block entity.
     */
    private static Map<class_2338, class_2248> cube(class_1937 world) {
        Map<class_2338, class_2248> blocks = new HashMap<>();
        for (int dx = -5; dx <= 5; dx++) {
            for (int dy = -5; dy <= 5; dy++) {
                for (int dz = -5; dz <= 5; dz++) {
                    class_2338 pos = POS.method_10069(dx, dy, dz);
                    blocks.put(pos, world.method_8320(pos).method_26204());
                }
            }
        }
        return blocks;
    }

    /**
     * Tallies how often each block appears; two snapshots with equal tallies hold the same blocks,
     * possibly in different places.
     */
    private static Map<class_2248, Integer> counts(Map<class_2338, class_2248> cube) {
        Map<class_2248, Integer> counts = new HashMap<>();
        cube.values().forEach(block -> counts.merge(block, 1, Integer::sum));
        return counts;
    }

    @Test
    void swapperShufflesTheCubeKeepingEveryBlockAndItsBlockEntityData() {
        class_3218 world = new class_3218();
        // i runs x fastest, then y, then z: i=1 gives offset (-4,-5,-5) and i=399 gives
        // (-2,-2,-2), so stone fills the low corner and never reaches the chest at (2,2,2) or the
        // probe at (-3,3,3).
        for (int i = 1; i < 400; i++) {
            world.method_8652(POS.method_10069(i % 11 - 5, i / 11 % 11 - 5, i / 121 - 5),
                    class_2246.field_10340.method_9564(), 3);
        }
        class_2338 chestPos = POS.method_10069(2, 2, 2);
        world.method_8652(chestPos, class_2246.field_10034.method_9564(), 3);
        class_2487 items = new class_2487();
        items.method_10582("Items", "diamond");
        // A marker string goes into the chest's block entity so it can be read back from wherever
        // the chest lands, proving the data moves with its block.
        world.method_8321(chestPos).method_58690(items, null);
        ProbeBlock probe = new ProbeBlock();
        world.method_8652(POS.method_10069(-3, 3, 3), probe.method_9564(), 3);
        Map<class_2338, class_2248> before = cube(world);

        Scene.detonate(world, "swapper_tnt");
        Map<class_2338, class_2248> after = cube(world);
        // Equal tallies mean no block was lost or created; the next assertion requires at least
        // one position to have changed.
        assertEquals(counts(before), counts(after));
        assertNotEquals(before, after);
        // Only one chest was placed in the cube, so the first match is the moved chest;
        // orElseThrow fails the test if it vanished.
        class_2338 chestNow = after.entrySet().stream()
                .filter(entry -> entry.getValue() == class_2246.field_10034).findFirst().orElseThrow().getKey();
        assertEquals("diamond", world.method_8321(chestNow).method_38244(null).method_10558("Items"));
        assertTrue(probe.updates > 0);
    }

    @Test
    void cowpultThrowsFifteenFarmAnimals() {
        class_3218 world = new class_3218();
        Scene.detonate(world, "cowpult_tnt");
        List<class_1308> animals = Scene.entities(world, class_1308.class);
        // Detonation happens on the 80th tick, the last one Scene.detonate runs, so the mobs have
        // not moved yet and their spawn position and launch velocity can be checked directly.
        assertEquals(15, animals.size());
        for (class_1308 animal : animals) {
            assertTrue(animal instanceof class_1430 || animal instanceof class_1452 || animal instanceof class_1428
                    || animal instanceof class_1472);
            assertTrue(Math.abs(animal.method_23317()) <= 5 && Math.abs(animal.method_23321()) <= 5);
            // The ranges are half-open: y in [64, 66), horizontal speed in [1.5, 2.5) and upward
            // speed in [0.8, 1.3).
            assertTrue(animal.method_23318() >= 64 && animal.method_23318() < 66);
            class_243 velocity = animal.method_18798();
            double horizontal = Math.hypot(velocity.x, velocity.z);
            assertTrue(horizontal >= 1.5 && horizontal < 2.5, "horizontal speed " + horizontal);
            assertTrue(velocity.field_1351 >= 0.8 && velocity.field_1351 < 1.3, "upward speed " + velocity.field_1351);
        }
    }

    @Test
    void creeperPlagueTurnsNearbyMobsIntoCreepersTargetingTheNearestPlayer() {
        class_3218 world = new class_3218();
        // The cow stands 3 blocks from POS with its health lowered to 5; the cow at 20 checks the
        // reach of the effect. The players stand at 10 and -12, which are 7 and 15 blocks from the
        // cow.
        class_1430 cow = Scene.spawn(world, new class_1430(class_1299.field_6085, world), 3, 64, 0);
        cow.method_6033(5);
        class_1548 creeper = Scene.spawn(world, new class_1548(class_1299.field_6046, world), 0, 64, 3);
        class_1430 farCow = Scene.spawn(world, new class_1430(class_1299.field_6085, world), 20, 64, 0);
        class_1657 nearest = Scene.spawn(world, new class_1657(world), 10, 64, 0);
        Scene.spawn(world, new class_1657(world), -12, 64, 0);

        Scene.detonate(world, "creeper_plague_tnt");
        assertFalse(cow.method_5805());
        List<class_1548> creepers = Scene.entities(world, class_1548.class);
        assertEquals(2, creepers.size());
        // With exactly two creepers, whichever one is not the original is the converted cow.
        class_1548 converted = creepers.get(creepers.get(0) == creeper ? 1 : 0);
        assertEquals(List.of(3.0, 64.0, 0.0),
                List.of(converted.method_23317(), converted.method_23318(), converted.method_23321()));
        // The new creeper has 10 health, not the cow's 5, and targets the player at x=10.
        assertEquals(10f, converted.method_6032());
        assertSame(nearest, converted.method_5968());
        assertTrue(creeper.method_5805() && farCow.method_5805());
        // The creeper that already existed keeps its place and gets no target.
        assertNull(creeper.method_5968());
    }

    /**
     * Each client gets its own player, whose field_6235 and field_6254 are what the screen-shake
     * payload is expected to set.
     */
    private static class_310 client() {
        class_310 client = new class_310();
        client.field_1724 = new class_1657(new class_1937(true));
        return client;
    }

    @Test
    void soundcloudShakesNearbyScreensAndSendsNearbyMobsAboutForTenSeconds() {
        class_3218 world = new class_3218();
        class_310 nearClient = client();
        class_310 farClient = client();
        // Server players wrap the clients; the networking stub hands a sent payload straight to
        // the client receiver, so the shake is visible right after detonate.
        Scene.spawn(world, new class_3222(world, nearClient), 20, 64, 0);
        Scene.spawn(world, new class_3222(world, farClient), 40, 64, 0);
        class_1430 cow = Scene.spawn(world, new class_1430(class_1299.field_6085, world), 5, 64, 0);
        class_1430 farCow = Scene.spawn(world, new class_1430(class_1299.field_6085, world), 25, 64, 0);

        Scene.detonate(world, "soundcloud_tnt");
        // The player at 20 blocks gets both values set to 10; the one at 40 keeps 0, so the shake
        // reaches past 20 but not 40.
        assertEquals(List.of(10, 10), List.of(nearClient.field_1724.field_6235, nearClient.field_1724.field_6254));
        assertEquals(List.of(0, 0), List.of(farClient.field_1724.field_6235, farClient.field_1724.field_6254));
        // The cow at 25 gets no goal while the one at 5 gets a ChaosMovementGoal as its first goal
        // at priority 0.
        assertTrue(farCow.field_6201.method_35115().isEmpty());
        class_1355.PrioritizedGoal goal = cow.field_6201.method_35115().get(0);
        assertEquals(0, goal.priority);
        assertInstanceOf(ChaosMovementGoal.class, goal.goal);

        class_243 last = cow.method_18798();
        // 200 ticks are the ten seconds of the effect. The velocity is compared by reference, so
        // the goal must keep the same vector object between changes: a new vector on ticks 0, 5,
        // 10 and so on, 40 in all, each with horizontal speed in [0.3, 0.7).
        for (int tick = 0; tick < 200; tick++) {
            world.tick();
            class_243 velocity = cow.method_18798();
            assertEquals(tick % 5 == 0, velocity != last, "new direction at tick " + tick);
            double speed = Math.hypot(velocity.x, velocity.z);
            assertTrue(speed >= 0.3 && speed < 0.7, "speed " + speed);
            last = velocity;
        }
        // The goal is still present after 200 ticks and is removed on the 201st.
        assertEquals(1, cow.field_6201.method_35115().size());
        world.tick();
        assertTrue(cow.field_6201.method_35115().isEmpty());
    }
}
