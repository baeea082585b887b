/*
 * Defines a potion carrying the envenomed effect for 900 ticks (45 seconds) at amplifier 0 and
 * registers it under unbound_combat:envenomed.
 */
package io.github.prinonor.unbound_combat.effects;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModPotions {
    public static final class_1842 ENVENOMED = new class_1842(new class_1293(ModStatusEffects.ENVENOMED, 900, 0));

    public static void register() {
        class_2378.method_10230(class_7923.field_41179, new class_2960("unbound_combat", "envenomed"), ENVENOMED);
    }
}
