// Stand-in for Minecraft's LootTable: its pools, rolled into stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    /**
     * Rolls with a bare Random and no loot context, conditions or item functions, unlike
     * Minecraft.
     */
    public List<class_1799> roll(Random random) {
        List<class_1799> out = new ArrayList<>();
        pools.forEach(p -> p.roll(random, out));
        return out;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.build());
            return this;
        }

        public class_52 build() {
            return new class_52(List.copyOf(pools));
        }
    }
}
