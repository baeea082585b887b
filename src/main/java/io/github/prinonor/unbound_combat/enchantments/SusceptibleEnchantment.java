/*
 * Single-level dagger enchantment that poisons with the mod's envenomed effect: each hit on a
 * living target applies 100 ticks of it at amplifier 0, credited to the attacker, and it excludes
 * the other two dagger tiers.
 */
package io.github.prinonor.unbound_combat.enchantments;

import io.github.prinonor.unbound_combat.effects.ModStatusEffects;
import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class SusceptibleEnchantment extends class_1887 {

    public SusceptibleEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 15;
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
    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (target instanceof class_1309 livingTarget) {
            // At amplifier 0 the effect pulses at remaining durations 100, 75, 50 and 25, so a
            // full run deals up to 4 damage while the target's health stays above 1.
            livingTarget.method_37222(new class_1293(ModStatusEffects.ENVENOMED, 100, 0), user);
        }
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof AncientDaggerItem;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // Incompatible with EXALTED and ANARCHICAL
        return super.method_8180(other) && !(other instanceof ExaltedEnchantment) && !(other instanceof AnarchicalEnchantment);
    }
}
