// Stand-in for Minecraft's Block (class_2248); not the game's code.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
    }
}
