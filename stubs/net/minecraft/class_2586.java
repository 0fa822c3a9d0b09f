// Stand-in for Minecraft's BlockEntity (class_2586); not the game's code.
package net.minecraft;

public class class_2586 {
    private class_2487 nbt = new class_2487();

    public class_2487 method_38244(class_7225.class_7874 registries) {
        return nbt.method_10553();
    }

    public void method_58690(class_2487 nbt, class_7225.class_7874 registries) {
        this.nbt = nbt.method_10553();
    }

    /**
     * Does nothing; the game's markDirty flags the chunk for saving.
     */
    public void method_5431() {
    }
}
