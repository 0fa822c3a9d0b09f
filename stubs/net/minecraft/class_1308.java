// Stand-in for Minecraft's MobEntity (class_1308); not the game's code. Only the goal selector's AI is rebuilt.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    private class_1309 target;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 method_5968() {
        return target;
    }

    @Override
    public void method_5773() {
        field_6201.method_6275();
    }
}
