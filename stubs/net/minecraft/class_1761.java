// Stand-in for Minecraft's ItemGroup (class_1761); not the game's code. Its icon and name are only drawn by the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7914 entryCollector;

    private class_1761(class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    /** Runs the group's collector; returns the items it added, in order. */
    public List<class_1935> method_47306() {
        class_7704 entries = new class_7704();
        entryCollector.accept(new class_8128(), entries);
        return entries.items;
    }

    public static class class_7913 {
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(entryCollector);
        }
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public static class class_7704 {
        private final List<class_1935> items = new ArrayList<>();

        public void method_45421(class_1935 item) {
            items.add(item);
        }
    }

    public static class class_8128 {
    }
}
