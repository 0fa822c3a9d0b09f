// Stand-in for Minecraft's RecipeManager (class_1863); not the game's code. Data packs are not read.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_2960> ids;

    public class_1863(List<class_2960> ids) {
        this.ids = ids;
    }

    public Stream<class_2960> method_8127() {
        return ids.stream();
    }
}
