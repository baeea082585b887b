/*
 * Holds the single envenomed status effect instance and registers it under
 * unbound_combat:envenomed; ModPotions and SusceptibleEnchantment refer to this field.
 */
package io.github.prinonor.unbound_combat.effects;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModStatusEffects {
    public static final class_1291 ENVENOMED = new EnvenomedStatusEffect();

    public static void register() {
        class_2378.method_10230(class_7923.field_41174, new class_2960("unbound_combat", "envenomed"), ENVENOMED);
    }
}
