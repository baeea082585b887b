// Stand-in for Minecraft's ItemStack: item, count, damage and NBT; enchantments live in the NBT.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { this.count -= amount; }
    public int method_7919() { return damage; }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unbreaking, the Unbreakable tag and creative players are not checked, unlike Minecraft,
        // so each call adds the full amount.
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.copy();
        return copy;
    }

    public class_2487 method_7953(class_2487 out) {
        out.putString("id", class_7923.field_41178.method_10221(method_7909()).toString());
        // Count and Damage are written as ints at the top level, unlike Minecraft, which writes
        // Count as a byte and keeps Damage inside the tag.
        out.method_10569("Count", count);
        out.method_10569("Damage", damage);
        if (nbt != null) out.method_10566("tag", nbt.copy());
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1799 stack = new class_1799(class_7923.field_41178.get(new class_2960(in.getString("id"))), in.method_10550("Count"));
        stack.damage = in.method_10550("Damage");
        if (in.method_10545("tag")) stack.nbt = in.method_10562("tag").copy();
        return stack;
    }

    public void method_7978(class_1887 enchantment, int level) {
        putEnchantment(method_7948(), "Enchantments", enchantment, level);
    }

    static void putEnchantment(class_2487 nbt, String key, class_1887 enchantment, int level) {
        class_2487 list = nbt.method_10562(key);
        list.method_10569(class_7923.field_41176.method_10221(enchantment).toString(), level);
        nbt.method_10566(key, list);
    }

    public class_1271<class_1799> use(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public int method_7935() {
        return method_7909().method_7881(this);
    }

    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7852(world, user, this, remainingUseTicks);
    }

    public void onStoppedUsing(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    public class_1799 finishUsing(class_1937 world, class_1309 user) {
        return method_7909().method_7861(this, world, user);
    }
}
