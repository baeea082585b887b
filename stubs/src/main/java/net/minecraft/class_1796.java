// Stand-in for Minecraft's ItemCooldownManager: cooldown ends counted in the player's ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    int tick;
    private final Map<class_1792, Integer> ends = new HashMap<>();

    public void method_7906(class_1792 item, int duration) {
        ends.put(item, tick + duration);
    }

    public boolean method_7904(class_1792 item) {
        return ends.getOrDefault(item, Integer.MIN_VALUE) > tick;
    }
}
