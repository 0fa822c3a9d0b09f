/*
 * Spreads a detonation to other custom TNT: primeNearbyCustomTnt first primes every custom TNT
 * block in a cube around the source's block, then every live CustomTntEntity within the source's
 * box grown by the same radius, asking each to take the shorter chain fuse.
 */
package com.example.obverix.entity;

import com.example.obverix.block.AbstractCustomTntBlock;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/**
 * Global chain reaction helper.
 *
 * <p>Triggered when any custom TNT entity detonates.
 */
public final class CustomTntChainReactor {
    private CustomTntChainReactor() {
    }

    public static void primeNearbyCustomTnt(class_1541 source) {
        class_1937 world = source.method_37908();
        // Clients return at once; priming and fuses are handled on the server.
        if (world.field_9236) return;

        // World blocks first (custom TNT can be sitting on the ground).
        primeNearbyCustomTntBlocks(world, source.method_24515());

        // Then primed custom TNT entities.
        List<class_1297> nearby = world.method_8333(
                source,
                source.method_5829().method_1014(CustomTntEntity.CHAIN_REACTION_RADIUS),
                entity -> entity instanceof CustomTntEntity && entity.method_5805()
        );

        // The source is passed as the excluded entity in the search above, so it never reprimes
        // itself.
        for (class_1297 entity : nearby) {
            ((CustomTntEntity) entity).primeFromNearbyExplosion(source);
        }
    }

    private static void primeNearbyCustomTntBlocks(class_1937 world, class_2338 center) {
        int radius = CustomTntEntity.CHAIN_REACTION_RADIUS;

        // A cube of side 2×4+1 = 9, so 729 positions are checked; primeCustomTntBlock ignores any
        // that hold no custom TNT block.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    AbstractCustomTntBlock.primeCustomTntBlock(world, pos);
                }
            }
        }
    }
}
