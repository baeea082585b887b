// Stand-in for Minecraft's PlayerInventory: 36 slots, the selected hotbar slot and the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] main = new class_1799[36];
    public class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.field_8037);
    }

    public static int method_7368() {
        return 9;
    }

    public class_1799 method_5438(int slot) {
        return main[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        main[slot] = stack;
    }

    /**
     * Only the first empty slot is filled with the whole stack, unlike Minecraft, which also
     * merges into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                main[i] = stack;
                return true;
            }
        }
        return false;
    }
}
