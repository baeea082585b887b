// Stand-in for Minecraft's PotionUtil: a stack's potion is kept by id in its NBT.
package net.minecraft;

public final class class_1844 {
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.method_7948().putString("Potion", class_7923.field_41179.method_10221(potion).toString());
        return stack;
    }
}
