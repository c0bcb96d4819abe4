// Stand-in for Minecraft 1.20.1's ItemGroup, with its Builder, EntryCollector and Entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final class_7914 entryCollector;

    private class_1761(class_7913 builder) {
        icon = builder.icon;
        displayName = builder.displayName;
        entryCollector = builder.entryCollector;
    }

    public class_1799 method_7747() { return icon.get(); }
    public class_2561 method_7737() { return displayName; }

    /** Builds the group's entries, as the game does when the group is shown. */
    public List<class_1799> method_47313() {
        class_7704 entries = new class_7704();
        // Passes null as the display context, where the game passes a real one.
        entryCollector.accept(null, entries);
        return entries.stacks;
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private class_7914 entryCollector;

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_7913 method_47317(class_7914 entryCollector) { this.entryCollector = entryCollector; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public static class class_7704 {
        public final List<class_1799> stacks = new ArrayList<>();

        /**
         * Keeps duplicates, where the game throws on adding the same stack twice.
         */
        public void method_45421(class_1935 item) { stacks.add(new class_1799(item)); }
    }
}
