// Stand-in for Minecraft's Registry: ids to entries, each id registered once.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    public final String name;
    private final class_2960 defaultId;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(String name, class_2960 defaultId) {
        this.name = name;
        this.defaultId = defaultId;
    }

    /**
     * Registration is accepted at any time, while Minecraft's registries refuse new entries once
     * frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in registry " + registry.name);
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return ids.getOrDefault(entry, defaultId);
    }

    public T get(class_2960 id) {
        return entries.getOrDefault(id, defaultId == null ? null : entries.get(defaultId));
    }

    public Set<class_2960> ids() {
        return entries.keySet();
    }
}
