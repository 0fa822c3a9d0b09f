// Stand-in for Minecraft's TntEntity (class_1541); not the game's code. The game's explosion is not rebuilt.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;
    private class_1309 owner;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }

    public int method_6969() {
        return fuse;
    }

    /** The entity that lit it; nothing in this stand-in sets one. */
    public class_1309 method_6970() {
        return owner;
    }

    /** Takes one from the fuse; at 0 the TNT is gone. */
    @Override
    public void method_5773() {
        if (--fuse <= 0) {
            method_31472();
        }
    }
}
