/*
 * Checks what starting the mod sets up. Each name in Scene.NAMES must map, under the obverix
 * namespace, to its block, to a block item for that block and to its entity type. An obverix:main
 * item group must list those items in the same order, and the screen-shake payload codec must be
 * registered for server-to-client play. Server start must log only the obverix recipe ids, sorted.
 * Client setup must give each entity type a TNT-style renderer and register a receiver for the
 * payload.
 */
package com.example.obverix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.obverix.network.ObveRixPackets.ScreenShakePayload;
import com.example.obverix.registry.ModBlocks;
import com.example.obverix.registry.ModEntities;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_956;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @BeforeAll
    static void start() throws Exception {
        Scene.launch();
    }

    @Test
    void setUpRegistersBlocksItemsEntityTypesItemGroupAndPayload() {
        class_2248[] blocks = {ModBlocks.SWAPPER_TNT, ModBlocks.COWPULT_TNT, ModBlocks.CREEPER_PLAGUE_TNT,
                ModBlocks.SOUNDCLOUD_TNT};
        class_1299<?>[] types = {ModEntities.SWAPPER_TNT_ENTITY, ModEntities.COWPULT_TNT_ENTITY,
                ModEntities.CREEPER_PLAGUE_TNT_ENTITY, ModEntities.SOUNDCLOUD_TNT_ENTITY};
        List<class_1935> items = new ArrayList<>();
        // blocks and types are indexed in Scene.NAMES order, so reordering either array or NAMES
        // breaks the pairing.
        for (int i = 0; i < Scene.NAMES.length; i++) {
            class_2960 id = class_2960.method_60655("obverix", Scene.NAMES[i]);
            assertSame(blocks[i], class_7923.field_41175.method_10223(id));
            // assertInstanceOf returns the cast item, so the block it places can be checked
            // against the same index.
            class_1747 item = assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id));
            assertSame(blocks[i], item.method_7711());
            assertSame(types[i], class_7923.field_41177.method_10223(id));
            assertNotNull(types[i]);
            items.add(item);
        }
        // List equality also checks order, so the item group must list the items in NAMES order.
        assertEquals(items, class_7923.field_44687.method_10223(class_2960.method_60655("obverix", "main")).method_47306());
        assertSame(ScreenShakePayload.CODEC, PayloadTypeRegistry.playS2C().codec(ScreenShakePayload.ID));
    }

    @Test
    void serverStartLogsOnlyTheModsRecipesSorted() throws Exception {
        // On this second launch the entrypoints are skipped and only a new server starts.
        // minecraft:tnt is dropped from the log and obverix:b, obverix:a come out sorted.
        assertEquals("ObveRix recipes loaded: [obverix:a, obverix:b]",
                recipeLogLine("minecraft:tnt", "obverix:b", "obverix:a"));
        // With no mod recipes the line still appears, with empty brackets.
        assertEquals("ObveRix recipes loaded: []", recipeLogLine("minecraft:tnt"));
    }

    @Test
    void clientSetUpRendersTheEntitiesAsTntAndReceivesTheScreenShake() {
        for (String name : Scene.NAMES) {
            class_5617<?> factory = EntityRendererRegistry.get(Scene.type(name));
            // Each registered factory must build a class_956 renderer.
            assertInstanceOf(class_956.class, factory.create(new class_5617.class_5618()));
        }
        assertNotNull(ClientPlayNetworking.receiver(ScreenShakePayload.ID));
    }

    /**
     * Launches with the given recipe ids while capturing System.err, then returns the log from the
     * first recipe line on, with surrounding whitespace stripped.
     */
    private static String recipeLogLine(String... recipeIds) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer at once.
        System.setErr(new PrintStream(log, true));
        try {
            Scene.launch(recipeIds);
        } finally {
            // Restored in finally, so a failing launch does not leave System.err redirected for
            // later tests.
            System.setErr(err);
        }
        String text = log.toString();
        // If the line was never logged, indexOf gives -1 and substring throws, failing the test.
        return text.substring(text.indexOf("ObveRix recipes loaded")).strip();
    }
}
