// Stand-in for Minecraft's World (class_1937); not the game's code. Chunks, physics and sound are not rebuilt.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    private static final int[][] SIDES = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};

    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registryManager = new class_5455();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** Like the game's chunk, makes the block entity of a block that provides one when it is first asked for. */
    public class_2586 method_8321(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (!blockEntities.containsKey(pos) && state.method_26204() instanceof class_2343 provider) {
            blockEntities.put(pos, provider.method_10123(pos, state));
        }
        return blockEntities.get(pos);
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    /** Flag 1 updates the neighbours. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 oldState = method_8320(pos);
        blocks.put(pos, state);
        if (oldState.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            state.method_26204().method_9615(state, this, pos, oldState, false);
        }
        if ((flags & 1) != 0) {
            method_8408(pos, state.method_26204());
        }
        // Always true here; the game gives false when the state is unchanged or the position is
        // out of bounds.
        return true;
    }

    /**
     * Ignores move and sets air here; the game leaves the position's fluid and adds a flag when
     * move is true.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_8408(class_2338 pos, class_2248 sourceBlock) {
        for (int[] side : SIDES) {
            class_2338 neighbour = pos.method_10069(side[0], side[1], side[2]);
            class_2680 state = method_8320(neighbour);
            state.method_26204().method_9612(state, this, neighbour, sourceBlock, pos, false);
        }
    }

    /**
     * Only a neighbouring field_10002 counts here; the game asks every neighbour whether it emits
     * power.
     */
    public boolean method_49803(class_2338 pos) {
        for (int[] side : SIDES) {
            if (method_8320(pos.method_10069(side[0], side[1], side[2])).method_26204() == class_2246.field_10002) {
                return true;
            }
        }
        return false;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5805() && entity.method_5829().method_994(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        // A negative maxDistance gives a positive limit here; in the game it means no limit.
        double best = maxDistance * maxDistance;
        for (class_1297 other : entities) {
            double dx = other.method_23317() - entity.method_23317();
            double dy = other.method_23318() - entity.method_23318();
            double dz = other.method_23321() - entity.method_23321();
            double distance = dx * dx + dy * dy + dz * dz;
            if (other instanceof class_1657 player && player.method_5805() && distance <= best) {
                closest = player;
                best = distance;
            }
        }
        return closest;
    }

    /** One game tick: ticks every live entity, then forgets the discarded ones. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_5805()) {
                entity.method_5773();
            }
        }
        entities.removeIf(entity -> !entity.method_5805());
    }

    /**
     * Plays nothing here, unlike the game.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume,
            float pitch) {
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    public class_5455 method_30349() {
        return registryManager;
    }
}
