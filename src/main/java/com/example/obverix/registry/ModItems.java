/*
 * Wraps each ModBlocks TNT block in a block item with default item settings and registers the four
 * items under the same obverix paths as their blocks. Building these constants reads ModBlocks, so
 * its blocks exist before any item does.
 */
package com.example.obverix.registry;

import com.example.obverix.ObveRix;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 SWAPPER_TNT_ITEM = new class_1747(
            ModBlocks.SWAPPER_TNT,
            new class_1792.class_1793());

    public static final class_1792 COWPULT_TNT_ITEM = new class_1747(
            ModBlocks.COWPULT_TNT,
            new class_1792.class_1793());

    public static final class_1792 CREEPER_PLAGUE_TNT_ITEM = new class_1747(
            ModBlocks.CREEPER_PLAGUE_TNT,
            new class_1792.class_1793());

    public static final class_1792 SOUNDCLOUD_TNT_ITEM = new class_1747(
            ModBlocks.SOUNDCLOUD_TNT,
            new class_1792.class_1793());

    /**
     * The ids must stay equal to those in ModBlocks.register() so that each item and its block
     * share one name across the two registries.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("obverix", "swapper_tnt"), SWAPPER_TNT_ITEM);
        class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("obverix", "cowpult_tnt"), COWPULT_TNT_ITEM);
        class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("obverix", "creeper_plague_tnt"), CREEPER_PLAGUE_TNT_ITEM);
        class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("obverix", "soundcloud_tnt"), SOUNDCLOUD_TNT_ITEM);
        ObveRix.LOGGER.info("ModItems registered.");
    }
}
