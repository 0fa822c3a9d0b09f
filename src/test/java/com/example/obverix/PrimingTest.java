/*
 * Tests each way a custom TNT block is primed: using flint and steel, redstone power in either
 * order, a burning projectile and an explosion. It also tests what the primed entity does
 * afterwards. assertPrimed is the shared check after priming: the block is gone, and an entity of
 * that block's own type stands at the bottom centre with an 80-tick fuse. The later tests tick the
 * world to check that detonation comes on the 80th tick, and that a detonation primes custom TNT
 * within four blocks and pushes TNT that is already primed.
 */
package com.example.obverix;

import static com.example.obverix.Scene.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1429;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3445;
import net.minecraft.class_3468;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PrimingTest {
    /**
     * The flint-and-steel item-used statistic, expected to rise both for the player who lights the
     * block and for the player who shot a burning projectile.
     */
    private static final class_3445 FLINT_AND_STEEL_USED = class_3468.field_15372.method_14956(class_1802.field_8884);

    @BeforeAll
    static void start() throws Exception {
        Scene.launch();
    }

    /** The block at pos is gone and its own entity type stands at its bottom centre with a fuse of 80. */
    private static class_1541 assertPrimed(class_3218 world, String name, class_2338 pos) {
        assertSame(class_2246.field_10124, world.method_8320(pos).method_26204());
        // The entity is found by its block position; orElseThrow fails the test if no primed
        // entity stands on pos.
        class_1541 tnt = Scene.entities(world, class_1541.class).stream()
                .filter(entity -> entity.method_24515().equals(pos)).findFirst().orElseThrow();
        assertSame(Scene.type(name), tnt.method_5864());
        // Exact double comparison works because the block sets x+0.5, y and z+0.5 directly.
        assertEquals(List.of(pos.x() + 0.5, (double) pos.y(), pos.z() + 0.5),
                List.of(tnt.method_23317(), tnt.method_23318(), tnt.method_23321()));
        assertEquals(80, tnt.method_6969());
        return tnt;
    }

    @Test
    void flintAndSteelPrimesEachBlockAnythingElsePasses() {
        for (String name : Scene.NAMES) {
            // A fresh world per kind keeps entities from earlier iterations from matching in
            // assertPrimed.
            class_3218 world = new class_3218();
            class_2248 block = Scene.place(world, name, POS);
            class_1657 player = new class_1657(world);
            // An empty hand and then a different item both give field_5811 and leave the block in
            // place.
            assertEquals(class_1269.field_5811, block.method_55766(block.method_9564(), world, POS, player, null));
            player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8626));
            assertEquals(class_1269.field_5811, block.method_55766(block.method_9564(), world, POS, player, null));
            assertSame(block, world.method_8320(POS).method_26204());

            class_1799 flintAndSteel = new class_1799(class_1802.field_8884);
            player.method_6122(class_1268.field_5808, flintAndSteel);
            // Flint and steel gives field_5812, primes the block, takes 1 damage and raises the
            // statistic once.
            assertEquals(class_1269.field_5812, block.method_55766(block.method_9564(), world, POS, player, null));
            assertPrimed(world, name, POS);
            assertEquals(1, flintAndSteel.method_7919());
            assertEquals(1, player.getStat(FLINT_AND_STEEL_USED));
        }
    }

    @Test
    void redstonePowerPrimesWhenSetBesideAndWhenPlacedBeside() {
        class_3218 world = new class_3218();
        Scene.place(world, "swapper_tnt", POS);
        world.method_8652(POS.method_10069(1, 0, 0), class_2246.field_10002.method_9564(), 3);
        assertPrimed(world, "swapper_tnt", POS);

        class_3218 powered = new class_3218();
        powered.method_8652(POS.method_10069(0, -1, 0), class_2246.field_10002.method_9564(), 3);
        Scene.place(powered, "swapper_tnt", POS);
        assertPrimed(powered, "swapper_tnt", POS);
    }

    @Test
    void onlyABurningProjectilePrimesAndItsShootingPlayerGetsTheStat() {
        class_3218 world = new class_3218();
        class_2248 block = Scene.place(world, "cowpult_tnt", POS);
        class_1657 shooter = new class_1657(world);
        class_1676 arrow = new class_1676(null, world);
        arrow.method_7432(shooter);
        // Without fire the projectile leaves the block in place; after method_20803(100) sets it
        // burning, the same call primes it.
        block.method_9548(block.method_9564(), world, POS, arrow);
        assertSame(block, world.method_8320(POS).method_26204());

        arrow.method_20803(100);
        block.method_9548(block.method_9564(), world, POS, arrow);
        assertPrimed(world, "cowpult_tnt", POS);
        assertEquals(1, shooter.getStat(FLINT_AND_STEEL_USED));
    }

    @Test
    void anExplosionPrimes() {
        class_3218 world = new class_3218();
        // method_9586 is the explosion hook; it primes on its own, without ticking.
        Scene.place(world, "creeper_plague_tnt", POS).method_9586(world, POS, new class_1927());
        assertPrimed(world, "creeper_plague_tnt", POS);
    }

    @Test
    void thePrimedEntityDetonatesWithItsOwnEffectAtFuseOneAndIsGone() {
        class_3218 world = new class_3218();
        Scene.place(world, "cowpult_tnt", POS).method_9586(world, POS, new class_1927());
        class_1541 tnt = assertPrimed(world, "cowpult_tnt", POS);
        // 79 ticks take the fuse from 80 to 1 while the entity stays alive and nothing has spawned
        // yet.
        Scene.tick(world, 79);
        assertEquals(1, tnt.method_6969());
        assertTrue(tnt.method_5805());
        assertTrue(Scene.entities(world, class_1429.class).isEmpty());

        // The 80th tick removes the entity and spawns the cowpult's 15 mobs, which matches the 80
        // ticks Scene.detonate runs.
        world.tick();
        assertFalse(tnt.method_5805());
        assertTrue(Scene.entities(world, class_1541.class).isEmpty());
        assertEquals(15, Scene.entities(world, class_1429.class).size());
    }

    @Test
    void eachDetonationPrimesCustomTntWithinFourBlocksAndPushesPrimedOnes() {
        // near is 4 blocks from POS and far is 5, bracketing the chain-priming reach; the stone at
        // 2 blocks checks that the blast leaves blocks in place.
        class_2338 near = POS.method_10069(4, 0, 0);
        class_2338 far = POS.method_10069(5, 0, 0);
        class_2338 stone = POS.method_10069(0, 0, -2);
        for (String name : Scene.NAMES) {
            class_3218 world = new class_3218();
            Scene.place(world, "soundcloud_tnt", new class_2338(2, 64, 2)).method_9586(world, new class_2338(2, 64, 2), null);
            class_1541 waiting = Scene.entities(world, class_1541.class).get(0);
            // A primed soundcloud TNT 2 blocks off on each horizontal axis gets a fuse of 30, so
            // it is still waiting when the tested kind goes off.
            waiting.method_6967(30);
            Scene.place(world, name, POS).method_9586(world, POS, null);
            // Index 1 is taken as the entity just primed at POS; a fuse of 1 makes it detonate on
            // the next tick.
            Scene.entities(world, class_1541.class).get(1).method_6967(1);
            Scene.place(world, "cowpult_tnt", near);
            Scene.place(world, "cowpult_tnt", far);
            world.method_8652(stone, class_2246.field_10340.method_9564(), 3);

            world.tick();
            // After the blast the waiting entity's fuse reads 80 and it has been pushed by (-0.03,
            // 0.2, -0.03).
            assertEquals(80, waiting.method_6969());
            class_243 push = waiting.method_18798();
            assertEquals(List.of(-0.03, 0.2, -0.03), List.of(round(push.x), round(push.field_1351), round(push.z)));
            // The cowpult 4 blocks away is now primed and moving at -0.06 on x; the one at 5
            // blocks stays a block.
            class_1541 chained = assertPrimed(world, "cowpult_tnt", near);
            assertEquals(-0.06, round(chained.method_18798().x));
            // The swapper's shuffle can move far and stone, so their positions are only checked
            // for the other kinds.
            if (!name.equals("swapper_tnt")) { // the swapper then shuffles the blocks around it
                assertSame(Scene.block("cowpult_tnt"), world.method_8320(far).method_26204());
                assertSame(class_2246.field_10340, world.method_8320(stone).method_26204());
            }
        }
    }

    /**
     * Rounds to six decimals so floating-point noise such as -0.030000000000000002 compares equal
     * to -0.03.
     */
    private static double round(double value) {
        return Math.round(value * 1e6) / 1e6;
    }
}
