package com.example.obverix.entity;

import net.minecraft.class_1541;

/**
 * Marker for any custom TNT entity added by this mod.
 *
 * <p>This enables shared global rules (e.g. chain priming all custom TNT nearby).
 */
public interface CustomTntEntity {
    /**
     * Fuse given to TNT primed by a nearby blast, in ticks: 80 ticks is 4 seconds.
     */
    int CHAIN_REACTION_FUSE = 80;
    /**
     * Reach of a chain reaction, in blocks, shared by the block scan and the entity search.
     */
    int CHAIN_REACTION_RADIUS = 4;

    /**
     * Called when another TNT explosion occurs nearby.
     *
     * <p>Implementations should set their fuse to {@link #CHAIN_REACTION_FUSE}.
     */
    void primeFromNearbyExplosion(class_1541 igniter);
}
