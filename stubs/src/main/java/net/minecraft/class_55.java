// Stand-in for Minecraft's LootPool: rolls weighted entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_55 {
    private final List<class_77> entries;
    private final class_44 rolls;

    private class_55(List<class_77> entries, class_44 rolls) {
        this.entries = entries;
        this.rolls = rolls;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    void roll(Random random, List<class_1799> out) {
        int total = entries.stream().mapToInt(e -> e.weight).sum();
        // No bonus rolls or luck are added here, unlike Minecraft's pools.
        for (int r = 0; r < (int) rolls.value(); r++) {
            // With no entries nextInt(0) throws here, while Minecraft's pool then drops nothing.
            int pick = random.nextInt(total);
            for (class_77 e : entries) {
                if ((pick -= e.weight) < 0) {
                    if (e.item != class_1802.field_8162) out.add(new class_1799(e.item));
                    break;
                }
            }
        }
    }

    public static class class_56 {
        private final List<class_77> entries = new ArrayList<>();
        private class_44 rolls = class_44.method_32448(1);

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        class_55 build() {
            return new class_55(List.copyOf(entries), rolls);
        }
    }
}
