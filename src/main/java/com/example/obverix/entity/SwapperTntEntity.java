package com.example.obverix.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * Swapper TNT entity — explodes into a block-shuffling burst in a 11×11×11 cube.
 *
 * On detonation it shuffles every block in the cube (air and tile data included)
 * by randomly permuting all positions, creating chaotic terrain shifts without
 * destroying any block.
 */
public class SwapperTntEntity extends class_1541 implements CustomTntEntity {

    /**
     * RADIUS 5 spans -5..5 on each axis, so the cube is 11 blocks wide and holds 11×11×11 = 1331
     * positions.
     */
    private static final int RADIUS = 5;
    /**
     * Flag value 2 passed to every block set during the shuffle; neighbours are only notified
     * afterwards, once all blocks are in place.
     */
    private static final int FLAG_NO_REDSTONE_UPDATE = 2;

    public SwapperTntEntity(class_1299<? extends class_1541> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void method_5773() {
        class_1937 level = this.method_37908();
        // Detonates one tick early, when the fuse is at 1 or below, so the shuffle replaces the
        // normal explosion; the entity is discarded before super.method_5773 can run.
        if (!level.field_9236 && this.method_6969() <= 1) {
            this.explodeSwapper();
            this.method_31472();
            return;
        }
        super.method_5773();
    }

    private void explodeSwapper() {
        // Chain priming runs before the client-side check, so it is called on both sides; only the
        // shuffle itself is limited to the server.
        CustomTntChainReactor.primeNearbyCustomTnt(this);
        class_1937 level = this.method_37908();
        if (level.field_9236) return;

        class_2338 centerPos = this.method_24515();

        // Collect all positions in the cube
        List<class_2338> positions = new ArrayList<>();
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                    class_2338 pos = centerPos.method_10069(dx, dy, dz);
                    // Stores an immutable copy so the list entries cannot change if the position
                    // object returned by the offset is mutable.
                    positions.add(pos.method_10062());
                }
            }
        }

        // Capture current block states and block entity NBT
        List<class_2680> states = new ArrayList<>();
        // Kept index-aligned with states and positions; null marks a position with no block
        // entity.
        List<class_2487> tileData = new ArrayList<>();
        for (class_2338 pos : positions) {
            states.add(level.method_8320(pos));
            class_2586 be = level.method_8321(pos);
            if (be != null) {
                tileData.add(be.method_38244(level.method_30349()));
            } else {
                tileData.add(null);
            }
        }

        // Create shuffled mapping
        List<Integer> indices = new ArrayList<>();
        // indices is a permutation of 0..1330; target i receives the block from source indices[i],
        // so every captured block lands exactly once and none is lost or duplicated.
        for (int i = 0; i < positions.size(); i++) indices.add(i);
        // Seeded from the entity's own random source, so the shuffle follows that generator rather
        // than a fresh unseeded Random.
        Collections.shuffle(indices, new Random(this.method_59922().method_43055()));

        // Place each block (and its tile entity) at its new shuffled position
        for (int i = 0; i < positions.size(); i++) {
            class_2338 targetPos = positions.get(i);
            int sourceIdx = indices.get(i);

            // Reads from the snapshot taken before any placement, so blocks already moved earlier
            // in this loop do not affect later sources.
            class_2680 newState = states.get(sourceIdx);
            class_2487 newTileNbt = tileData.get(sourceIdx);

            // Clear target and place source block
            level.method_8544(targetPos);
            level.method_8652(targetPos, newState, FLAG_NO_REDSTONE_UPDATE);

            // Restore block entity if present
            if (newTileNbt != null) {
                // The placed state may create its block entity during the set; saved NBT is loaded
                // only if one exists there now.
                class_2586 newBe = level.method_8321(targetPos);
                if (newBe != null) {
                    newBe.method_58690(newTileNbt, level.method_30349());
                    // Marks the block entity changed so the restored data is saved with the chunk.
                    newBe.method_5431();
                }
            }
        }

        // Notify neighbours of every shuffled position
        for (class_2338 pos : positions) {
            // Second pass runs only after every position is filled, so neighbours react to the
            // final layout instead of a half-shuffled one.
            level.method_8408(pos, level.method_8320(pos).method_26204());
        }

        level.method_8396(null, centerPos,
                class_3417.field_15152.comp_349(),
                class_3419.field_15245, 4.0F, 1.0F);

        if (level instanceof class_3218 serverWorld) {
            // 200 particles spread 5 blocks on each axis, roughly matching the 11-wide cube around
            // the centre.
            serverWorld.method_14199(class_2398.field_11214,
                    centerPos.method_10263() + 0.5,
                    centerPos.method_10264() + 1.0,
                    centerPos.method_10260() + 0.5,
                    200, RADIUS, RADIUS, RADIUS, 0.3);
        }
    }

    // ─── Priming ───────────────────────────────────────────────────────────────

    /** Called when this TNT is ignited by a nearby explosion. */
    @Override
    public void primeFromNearbyExplosion(class_1541 source) {
        // Fuse of 80 ticks, four seconds at 20 ticks per second, before this TNT detonates.
        this.method_6967(CHAIN_REACTION_FUSE);
        // Pushes this TNT toward the source at 1.5% of the horizontal offset with a fixed 0.2
        // lift; a source 10 blocks away gives 0.15 per axis.
        this.method_18800(
                (source.method_23317() - this.method_23317()) * 0.015f,
                0.2f,
                (source.method_23321() - this.method_23321()) * 0.015f);
        this.method_37908().method_8396(null,
                this.method_24515(),
                class_3417.field_15079,
                class_3419.field_15245, 1.0F, 1.0F);
    }

    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}
