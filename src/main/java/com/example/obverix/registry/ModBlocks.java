/*
 * Builds four TNT blocks as constants from identical settings chains and adds them to one registry
 * under the obverix namespace when register() runs. The block objects exist as soon as the class
 * loads, but they can only be looked up by id after register(). ModItems reads these constants, so
 * loading ModItems forces this class to initialize first.
 */
package com.example.obverix.registry;

import com.example.obverix.ObveRix;
import com.example.obverix.block.CowpultTntBlock;
import com.example.obverix.block.CreeperPlagueTntBlock;
import com.example.obverix.block.SoundcloudTntBlock;
import com.example.obverix.block.SwapperTntBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Holds the four custom TNT blocks, all built with the same settings and registered under the
 * "obverix" namespace.
 */
public class ModBlocks {

    /**
     * Each block gets its own fresh settings object. All four chains pass the same values: 0.0,
     * then 1200.0, then one shared sound group. A change meant for every block must therefore be
     * repeated in each chain.
     */
    public static final class_2248 SWAPPER_TNT = new SwapperTntBlock(
            class_4970.class_2251.method_9637()
                    .method_36557(0.0f)
                    .method_36558(1200.0f)
                    .method_9626(class_2498.field_11535));

    public static final class_2248 COWPULT_TNT = new CowpultTntBlock(
            class_4970.class_2251.method_9637()
                    .method_36557(0.0f)
                    .method_36558(1200.0f)
                    .method_9626(class_2498.field_11535));

    public static final class_2248 CREEPER_PLAGUE_TNT = new CreeperPlagueTntBlock(
            class_4970.class_2251.method_9637()
                    .method_36557(0.0f)
                    .method_36558(1200.0f)
                    .method_9626(class_2498.field_11535));

    public static final class_2248 SOUNDCLOUD_TNT = new SoundcloudTntBlock(
            class_4970.class_2251.method_9637()
                    .method_36557(0.0f)
                    .method_36558(1200.0f)
                    .method_9626(class_2498.field_11535));

    /**
     * Each path here matches the one used in ModEntities and ModItems, which register into their
     * own registries, so one name ties a block, its entity and its item together.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("obverix", "swapper_tnt"), SWAPPER_TNT);
        class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("obverix", "cowpult_tnt"), COWPULT_TNT);
        class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("obverix", "creeper_plague_tnt"), CREEPER_PLAGUE_TNT);
        class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("obverix", "soundcloud_tnt"), SOUNDCLOUD_TNT);
        ObveRix.LOGGER.info("ModBlocks registered.");
    }
}
