// Stand-in for Minecraft's EnchantmentHelper: levels read from the stack's NBT, and the on-hit hook.
package net.minecraft;

public final class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960()) return 0;
        class_2960 id = class_7923.field_41176.method_10221(enchantment);
        return id == null ? 0 : stack.method_7948().method_10562("Enchantments").method_10550(id.toString());
    }

    public static void method_8213(class_1309 user, class_1297 target) {
        // Only the main hand is read; Minecraft's helper also goes through every equipped item.
        class_1799 stack = user.method_5998(class_1268.field_5808);
        for (String id : stack.method_7948().method_10562("Enchantments").values.keySet()) {
            class_1887 enchantment = class_7923.field_41176.get(new class_2960(id));
            if (enchantment != null) enchantment.method_8189(user, target, method_8225(enchantment, stack));
        }
    }
}
