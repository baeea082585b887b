/*
 * Builds the mod's item group when the class loads and adds it to the registry when register() is
 * called. Its entries are a plain dagger, daggers each carrying one mod enchantment at level 1,
 * enchanted books for seven mod enchantments, and four item types filled with the ENVENOMED
 * potion. The two helpers build a fresh stack for each entry.
 */
package io.github.prinonor.unbound_combat.items;

import io.github.prinonor.unbound_combat.effects.ModPotions;
import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    
    /**
     * The icon is a new dagger stack and the title is a translation key. Building here does not
     * register the group; register() does that.
     */
    public static final class_1761 UNBOUND_COMBAT = FabricItemGroup.builder()
        .method_47320(() -> new class_1799(ModItems.ANCIENT_DAGGER))
        .method_47321(class_2561.method_43471("itemGroup.unbound_combat.unbound_combat"))
        .method_47317((displayContext, entries) -> {
            // A plain dagger first, then the enchanted variants, in the order the entries are
            // added.
            entries.method_45421(ModItems.ANCIENT_DAGGER);

            // Pre-enchanted daggers
            entries.method_45420(enchantedDagger(ModEnchantments.SUSCEPTIBLE));
            entries.method_45420(enchantedDagger(ModEnchantments.EXALTED));
            entries.method_45420(enchantedDagger(ModEnchantments.ANARCHICAL));

            // Enchanted books for the unbound_combat enchantments
            entries.method_45420(enchantedBook(ModEnchantments.RECKLESS_RIPTIDE));
            entries.method_45420(enchantedBook(ModEnchantments.SUSCEPTIBLE));
            entries.method_45420(enchantedBook(ModEnchantments.EXALTED));
            entries.method_45420(enchantedBook(ModEnchantments.ANARCHICAL));
            entries.method_45420(enchantedBook(ModEnchantments.THUNDEROUS));
            entries.method_45420(enchantedBook(ModEnchantments.METEORIC));
            entries.method_45420(enchantedBook(ModEnchantments.OLYMPIC));

            // Envenomed potions and tipped arrows
            entries.method_45420(class_1844.method_8061(new class_1799(class_1802.field_8574), ModPotions.ENVENOMED));
            entries.method_45420(class_1844.method_8061(new class_1799(class_1802.field_8436), ModPotions.ENVENOMED));
            entries.method_45420(class_1844.method_8061(new class_1799(class_1802.field_8150), ModPotions.ENVENOMED));
            entries.method_45420(class_1844.method_8061(new class_1799(class_1802.field_8087), ModPotions.ENVENOMED));
        })
        .method_47324();
    
    public static void register() {
        // Registered under unbound_combat:unbound_combat in class_7923.field_44687. Until this
        // runs, the built UNBOUND_COMBAT group is not registered.
        class_2378.method_10230(class_7923.field_44687, 
            new class_2960("unbound_combat", "unbound_combat"), 
            UNBOUND_COMBAT);
    }

    private static class_1799 enchantedDagger(class_1887 enchantment) {
        class_1799 stack = new class_1799(ModItems.ANCIENT_DAGGER);
        // Level 1 on every dagger variant, while the books use each enchantment's own method_8183
        // level.
        stack.method_7978(enchantment, 1);
        return stack;
    }

    private static class_1799 enchantedBook(class_1887 enchantment) {
        return class_1772.method_7808(new class_1889(enchantment, enchantment.method_8183()));
    }
}
