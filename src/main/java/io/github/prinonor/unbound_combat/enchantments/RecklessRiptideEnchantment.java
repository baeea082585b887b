/*
 * Trident enchantment with three levels that only sets its enchanting power range and refuses to
 * combine with three vanilla trident enchantments.
 */
package io.github.prinonor.unbound_combat.enchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class RecklessRiptideEnchantment extends class_1887 {
    public RecklessRiptideEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9073, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Minimum power is 17, 24 and 31 for levels 1 to 3, under a fixed maximum of 50.
        return 10 + level * 7;
    }

    @Override
    public int method_20742(int level) {
        return 50;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    /**
     * The exclusions compare enchantment instances by reference.
     */
    @Override
    public boolean method_8180(class_1887 other) {
        // Incompatible with RIPTIDE, LOYALTY, and CHANNELING
        return super.method_8180(other) && other != class_1893.field_9104 && other != class_1893.field_9120 && other != class_1893.field_9117;
    }
}
