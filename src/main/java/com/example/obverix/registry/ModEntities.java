/*
 * Creates and registers the entity types for the four custom TNT kinds. Each is built with the
 * same spawn group, a 0.98 by 0.98 size, and its entity class constructor as the factory. The
 * public fields are filled only as a side effect of register(), which stores the value returned by
 * each registry call; anything that reads them earlier sees null. The registry paths repeat the
 * block and item paths for each TNT kind.
 */
package com.example.obverix.registry;

import com.example.obverix.ObveRix;
import com.example.obverix.entity.CowpultTntEntity;
import com.example.obverix.entity.CreeperPlagueTntEntity;
import com.example.obverix.entity.SoundcloudTntEntity;
import com.example.obverix.entity.SwapperTntEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Registers all custom TNT entity types used by ObveRix.
 * Call {@link #register()} during mod initialization.
 */
public class ModEntities {

    // ── Entity type fields ────────────────────────────────────────────────────

    public static class_1299<SwapperTntEntity>        SWAPPER_TNT_ENTITY;
    public static class_1299<CowpultTntEntity>        COWPULT_TNT_ENTITY;
    public static class_1299<CreeperPlagueTntEntity>  CREEPER_PLAGUE_TNT_ENTITY;
    public static class_1299<SoundcloudTntEntity>     SOUNDCLOUD_TNT_ENTITY;

    // ─── Registration ──────────────────────────────────────────────────────────

    /** Registers all ObveRix entity types. */
    public static void register() {
        // The registry call returns the type it just added, so building, registering and storing
        // happen in one expression. SwapperTntEntity::new is the factory the type uses to create
        // instances.
        SWAPPER_TNT_ENTITY = class_2378.method_10230(class_7923.field_41177,
                class_2960.method_60655("obverix", "swapper_tnt"),
                FabricEntityTypeBuilder.create(
                        class_1311.field_17715, SwapperTntEntity::new)
                        .dimensions(class_4048.method_18385(0.98F, 0.98F))
                        .build());

        COWPULT_TNT_ENTITY = class_2378.method_10230(class_7923.field_41177,
                class_2960.method_60655("obverix", "cowpult_tnt"),
                FabricEntityTypeBuilder.create(
                        class_1311.field_17715, CowpultTntEntity::new)
                        .dimensions(class_4048.method_18385(0.98F, 0.98F))
                        .build());

        CREEPER_PLAGUE_TNT_ENTITY = class_2378.method_10230(class_7923.field_41177,
                class_2960.method_60655("obverix", "creeper_plague_tnt"),
                FabricEntityTypeBuilder.create(
                        class_1311.field_17715, CreeperPlagueTntEntity::new)
                        .dimensions(class_4048.method_18385(0.98F, 0.98F))
                        .build());

        // SOUNDCLOUD_TNT_ENTITY is the last field set; only after this statement are all four
        // fields non-null.
        SOUNDCLOUD_TNT_ENTITY = class_2378.method_10230(class_7923.field_41177,
                class_2960.method_60655("obverix", "soundcloud_tnt"),
                FabricEntityTypeBuilder.create(
                        class_1311.field_17715, SoundcloudTntEntity::new)
                        .dimensions(class_4048.method_18385(0.98F, 0.98F))
                        .build());

        ObveRix.LOGGER.info("ModEntities registered.");
    }
}
