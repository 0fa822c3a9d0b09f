/*
 * Server and common entry point: onInitialize registers blocks, items, entities and server
 * packets, adds a server-start listener that logs the mod's recipe ids, and registers the item
 * group under obverix:main. The item group itself is built when the class loads, with the four
 * custom TNT items as its entries.
 */
package com.example.obverix;

import com.example.obverix.network.ObveRixPackets;
import com.example.obverix.registry.ModBlocks;
import com.example.obverix.registry.ModEntities;
import com.example.obverix.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for the ObveRix mod.
 * Registers blocks, items, entities, packets and the item group, and logs the mod's recipes on server start.
 */
public class ObveRix implements ModInitializer {
    /**
     * Namespace used for the logger name, the item group id and the recipe filter below.
     */
    public static final String MOD_ID = "obverix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Mod item group
    public static final class_1761 ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(class_1802.field_8626))
            .method_47321(class_2561.method_43471("itemGroup.obverix.main"))
            .method_47317((context, entries) -> {
                // The lambda reads these item fields only when it runs, not when the group is
                // built at class load.
                entries.method_45421(ModItems.SWAPPER_TNT_ITEM);
                entries.method_45421(ModItems.COWPULT_TNT_ITEM);
                entries.method_45421(ModItems.CREEPER_PLAGUE_TNT_ITEM);
                entries.method_45421(ModItems.SOUNDCLOUD_TNT_ITEM);
            })
            .method_47324();

    @Override
    public void onInitialize() {
        LOGGER.info("ObveRix initializing...");

        // Register blocks
        ModBlocks.register();
        
        // Register items
        ModItems.register();
        
        // Register entities
        ModEntities.register();
        
        // Register networking packets
        ObveRixPackets.registerServer();
        
        // Log recipes loaded
        ServerLifecycleEvents.SERVER_STARTING.register(server -> {
            // Keeps ids whose namespace equals MOD_ID, sorts their string forms and logs the list,
            // e.g. [obverix:a, obverix:b]; with no matching recipes it logs [].
            String recipes = server.method_3772().method_8127()
                    .filter(id -> id.method_12836().equals(MOD_ID))
                    .map(Object::toString)
                    .sorted()
                    .toList()
                    .toString();
            LOGGER.info("ObveRix recipes loaded: {}", recipes);
        });
        
        // Register item group
        class_2378.method_10230(class_7923.field_44687, 
                class_2960.method_60655(MOD_ID, "main"), 
                ITEM_GROUP);

        LOGGER.info("ObveRix initialized!");
    }
}
