// Stand-in for Minecraft's Box (class_238); not the game's code.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
        return new class_238(center.x - dx / 2, center.field_1351 - dy / 2, center.z - dz / 2,
                center.x + dx / 2, center.field_1351 + dy / 2, center.z + dz / 2);
    }

    public class_238 method_1014(double value) {
        return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
    }

    public boolean method_994(class_238 box) {
        return minX < box.maxX && maxX > box.minX && minY < box.maxY && maxY > box.minY
                && minZ < box.maxZ && maxZ > box.minZ;
    }
}
