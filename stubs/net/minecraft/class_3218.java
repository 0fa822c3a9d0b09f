// Stand-in for Minecraft's ServerWorld (class_3218); not the game's code. Particles are not drawn.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public void method_30771(class_1297 entity) {
        method_8649(entity);
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX,
            double deltaY, double deltaZ, double speed) {
        // Always 0; the game returns how many players it sent them to.
        return 0;
    }
}
