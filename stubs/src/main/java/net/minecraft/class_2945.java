// Stand-in for Minecraft's DataTracker: the tracked values of one entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public class_2945(class_1297 entity) {
    }

    /**
     * Ids come from one global counter and the entity class is ignored, while Minecraft numbers
     * them per class hierarchy.
     */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate tracked data " + key.id());
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalStateException("Untracked data " + key.id());
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key, value);
    }
}
