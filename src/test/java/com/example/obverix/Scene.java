/*
 * Shared setup for the three test classes: it launches the mod, looks up blocks and entity types
 * by name in the obverix namespace, places blocks, spawns entities, lists entities and ticks the
 * world. detonate chains place, an explosion prime and 80 ticks, so a detonation has happened by
 * the time it returns.
 */
package com.example.obverix;

import java.util.List;

import net.fabricmc.loader.Launch;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Starts the mod through Launch, as the loader does, and sets up scenes on the stand-in world. */
final class Scene {
    /**
     * ModStartTest pairs its block and entity arrays with this order.
     */
    static final String[] NAMES = {"swapper_tnt", "cowpult_tnt", "creeper_plague_tnt", "soundcloud_tnt"};
    static final class_2338 POS = new class_2338(0, 64, 0);

    private Scene() {
    }

    static void launch(String... recipeIds) throws Exception {
        Launch.main(recipeIds);
    }

    static class_2248 block(String name) {
        return class_7923.field_41175.method_10223(class_2960.method_60655("obverix", name));
    }

    static class_1299<?> type(String name) {
        return class_7923.field_41177.method_10223(class_2960.method_60655("obverix", name));
    }

    static class_2248 place(class_1937 world, String name, class_2338 pos) {
        class_2248 block = block(name);
        // Flag 3 is the usual flag for setting a block state with neighbour and client updates.
        world.method_8652(pos, block.method_9564(), 3);
        return block;
    }

    static <T extends class_1297> T spawn(class_1937 world, T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    static <T extends class_1297> List<T> entities(class_1937 world, Class<T> type) {
        // Only entities inside the box from -100 to 100 on x and z and -100 to 200 on y are
        // returned.
        return world.method_8390(type, new class_238(-100, -100, -100, 100, 200, 100), entity -> true);
    }

    static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    /** Places the block at POS, primes it with an explosion and ticks the world until it has detonated. */
    static void detonate(class_1937 world, String name) {
        place(world, name, POS).method_9586(world, POS, new class_1927());
        // The fuse is 80 ticks and the primed entity detonates on the 80th, so the effect has
        // happened when this returns.
        tick(world, 80);
    }
}
