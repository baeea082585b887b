/*
 * Creates one instance of each of the mod's seven enchantments when the class loads and registers
 * them in the enchantment registry under the unbound_combat namespace. The public fields are the
 * handles other code uses, such as DarkBoltAttackHandler reading the Exalted level from a stack.
 */
package io.github.prinonor.unbound_combat.enchantments;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {
    /**
     * Fields are typed as the base enchantment class, so code that needs a specific kind checks
     * with instanceof, as the dagger tiers do for their exclusions.
     */
    public static final class_1887 RECKLESS_RIPTIDE = new RecklessRiptideEnchantment();
    public static final class_1887 SUSCEPTIBLE = new SusceptibleEnchantment();
    public static final class_1887 EXALTED = new ExaltedEnchantment();
    public static final class_1887 ANARCHICAL = new AnarchicalEnchantment();
    public static final class_1887 THUNDEROUS = new ThunderousEnchantment();
    public static final class_1887 METEORIC = new MeteoricEnchantment();
    public static final class_1887 OLYMPIC = new OlympicEnchantment();

    public static void register() {
        class_2378.method_10230(class_7923.field_41176, new class_2960("unbound_combat", "reckless_riptide"), RECKLESS_RIPTIDE);
        class_2378.method_10230(class_7923.field_41176, new class_2960("unbound_combat", "susceptible"), SUSCEPTIBLE);
        class_2378.method_10230(class_7923.field_41176, new class_2960("unbound_combat", "exalted"), EXALTED);
        class_2378.method_10230(class_7923.field_41176, new class_2960("unbound_combat", "anarchical"), ANARCHICAL);
        class_2378.method_10230(class_7923.field_41176, new class_2960("unbound_combat", "thunderous"), THUNDEROUS);
        class_2378.method_10230(class_7923.field_41176, new class_2960("unbound_combat", "meteoric"), METEORIC);
        class_2378.method_10230(class_7923.field_41176, new class_2960("unbound_combat", "olympic"), OLYMPIC);
    }
}
