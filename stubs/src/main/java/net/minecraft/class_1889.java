// Stand-in for Minecraft's EnchantmentLevelEntry.
package net.minecraft;

/**
 * Carries no weight, unlike Minecraft's, which takes one from the enchantment's rarity.
 */
public class class_1889 {
    public final class_1887 enchantment;
    public final int level;

    public class_1889(class_1887 enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }
}
