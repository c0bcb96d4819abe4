// Stand-in for Minecraft 1.20.1's Registry: ids to entries in registration order; a data-driven one loads an entry on first ask.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378(Function<class_2960, T> loader) { this.loader = loader; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public class_2960 method_10221(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** The entry for the key; a key with no entry fails, as the game's does. */
    public T method_40290(class_5321<T> key) {
        T value = loader == null ? entries.get(key.value()) : entries.computeIfAbsent(key.value(), loader);
        if (value == null) {
            throw new IllegalStateException("Missing key in " + key.registry() + ": " + key);
        }
        return value;
    }
}
