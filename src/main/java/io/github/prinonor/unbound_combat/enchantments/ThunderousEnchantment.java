/*
 * Mace enchantment, levels 1 to 3, that calls lightning onto each living entity near the target,
 * other than the attacker, when the hit lands after falling more than 6 blocks. It runs only in a
 * server world and is accepted only on the item with id faithfulmace:mace.
 */
package io.github.prinonor.unbound_combat.enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class ThunderousEnchantment extends class_1887 {

    public ThunderousEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (user.method_37908() instanceof class_3218 world) {
            if (user.field_6017 <= 6.0f) return;
            // The radius is 5, 7 or 9 blocks for levels 1 to 3.
            double radius = 3.0 + level * 2.0;
            // The target's box grows by the radius on each side, so the search area is a box
            // rather than a sphere, and it includes the target itself.
            class_238 box = target.method_5829().method_1014(radius);
            for (class_1309 entity : world.method_8390(class_1309.class, box, e -> e != user)) {
                class_1538 lightning = class_1299.field_6112.method_5883(world);
                if (lightning != null) {
                    lightning.method_24203(entity.method_23317(), entity.method_23318(), entity.method_23321());
                    world.method_8649(lightning);
                }
            }
        }
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Only allow on Faithful Mace
        class_2960 maceId = new class_2960("faithfulmace", "mace");
        return class_7923.field_41178.method_10221(stack.method_7909()).equals(maceId);
    }
}
