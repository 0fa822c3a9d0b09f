// Stand-in for Minecraft's LivingEntity (class_1309); not the game's code.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public int field_6235;
    public int field_6254;
    private float health;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public float method_6063() {
        // Read from the type here; the game reads the max health attribute.
        return method_5864().maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    /** An empty stack when nothing is held. */
    public class_1799 method_6047() {
        return hands.getOrDefault(class_1268.field_5808, new class_1799(null));
    }
}
