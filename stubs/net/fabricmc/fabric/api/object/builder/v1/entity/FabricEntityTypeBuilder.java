// Stand-in for Fabric API's FabricEntityTypeBuilder; not Fabric's code. Only the game would use the factory and size.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public final class FabricEntityTypeBuilder<T extends class_1297> {
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group,
            class_1299.class_4049<T> factory) {
        return new FabricEntityTypeBuilder<>();
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        return this;
    }

    public class_1299<T> build() {
        return new class_1299<>(20);
    }
}
