/*
 * Single-level, dagger-only enchantment; DarkBoltAttackHandler checks its level to let a blocking
 * dagger fire bolts, and it excludes the other two dagger tiers.
 */
package io.github.prinonor.unbound_combat.enchantments;

import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

class ExaltedEnchantment extends class_1887 {
    public ExaltedEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Its minimum of 20 sits between Susceptible's 15 and Anarchical's 25, all sharing the
        // maximum of 50.
        return 20;
    }

    @Override
    public int method_20742(int level) {
        return 50;
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof AncientDaggerItem;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // Incompatible with SUSCEPTIBLE and ANARCHICAL
        return super.method_8180(other) && !(other instanceof SusceptibleEnchantment) && !(other instanceof AnarchicalEnchantment);
    }
}
