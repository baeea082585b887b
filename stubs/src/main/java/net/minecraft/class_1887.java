// Stand-in for Minecraft's Enchantment: its default power range, level, target and combination rules.
package net.minecraft;

public abstract class class_1887 {
    public final class_1888 rarity;
    public final class_1886 target;

    /**
     * The slots argument is dropped here, while Minecraft's Enchantment keeps it as its equipment
     * slots.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.rarity = rarity;
        this.target = target;
    }

    public int method_8182(int level) { return 1 + level * 10; }
    public int method_20742(int level) { return method_8182(level) + 5; }
    public int method_8183() { return 1; }
    public void method_8189(class_1309 user, class_1297 target, int level) { }
    public boolean method_8192(class_1799 stack) { return target.accepts(stack.method_7909()); }
    protected boolean method_8180(class_1887 other) { return this != other; }
    public final boolean method_8188(class_1887 other) { return method_8180(other) && other.method_8180(this); }

    public enum class_1888 { COMMON, field_9090, field_9088, field_9091 }
}
