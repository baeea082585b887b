/*
 * Single-level weapon enchantment accepted only on the six minecraft-namespace spear items,
 * matched by their registry id strings.
 */
package io.github.prinonor.unbound_combat.enchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class OlympicEnchantment extends class_1887 {
    public OlympicEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        class_1792 item = stack.method_7909();
        class_2960 id = class_7923.field_41178.method_10221(item);
        // The id string has the form namespace:path, so a spear item from another namespace does
        // not match, and if none of these ids is registered no item accepts the enchantment.
        return id.toString().equals("minecraft:wooden_spear") ||
                id.toString().equals("minecraft:stone_spear") ||
                id.toString().equals("minecraft:iron_spear") ||
                id.toString().equals("minecraft:golden_spear") ||
                id.toString().equals("minecraft:diamond_spear") ||
                id.toString().equals("minecraft:netherite_spear");
    }
}
