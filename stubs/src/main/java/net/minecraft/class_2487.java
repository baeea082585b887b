// Stand-in for Minecraft's NbtCompound: a map of the values the mod reads and writes.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    public long method_10537(String key) { return number(key).longValue(); }
    public int method_10550(String key) { return number(key).intValue(); }
    public float method_10583(String key) { return number(key).floatValue(); }
    /**
     * Only a stored Boolean true counts here, while Minecraft reads a byte, so any nonzero number
     * is true there; a stored int 1 gives false here and true in Minecraft.
     */
    public boolean method_10577(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10544(String key, long value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void method_10566(String key, class_2487 value) { values.put(key, value); }
    public void method_10551(String key) { values.remove(key); }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.copy() : v));
        return copy;
    }
}
