// Stand-in for Minecraft's TntEntityRenderer (class_956); not the game's code. Nothing is drawn.
package net.minecraft;

public class class_956 extends class_897<class_1541> {
    public class_956(class_5617.class_5618 context) {
        super(context);
    }
}
