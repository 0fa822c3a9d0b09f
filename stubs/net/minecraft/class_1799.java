// Stand-in for Minecraft's ItemStack (class_1799); not the game's code.
package net.minecraft;

public class class_1799 {
    private final class_1935 item;
    private int damage;

    /** item: null for an empty stack. */
    public class_1799(class_1935 item) {
        this.item = item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item != null && this.item.method_8389() == item;
    }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Never breaks the stack, unlike the game's once it is worn out.
        damage += amount;
    }

    public int method_7919() {
        return damage;
    }
}
