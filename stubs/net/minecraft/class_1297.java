// Stand-in for Minecraft's Entity (class_1297); not the game's code. Movement physics is not rebuilt.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_5819 random = new class_5819();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean alive = true;
    private int fireTicks;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return random;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** 1 x 1 x 1, its bottom centre at the position. */
    public class_238 method_5829() {
        // Fixed size here; the game uses the type's dimensions.
        return new class_238(x - 0.5, y, z - 0.5, x + 0.5, y + 1, z + 0.5);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public boolean method_5805() {
        return alive;
    }

    public void method_31472() {
        alive = false;
    }

    /**
     * Adds nothing here; the game writes position, motion and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        return nbt;
    }

    /**
     * Empty here, unlike the game's per-tick update.
     */
    public void method_5773() {
    }
}
