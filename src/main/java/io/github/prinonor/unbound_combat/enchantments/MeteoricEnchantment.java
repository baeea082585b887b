/*
 * Mace enchantment, levels 1 to 3, that sets the struck target on fire and, when the attacker
 * lands the hit after falling more than 8 blocks, also causes a server-side explosion at the
 * target. It is accepted only on the item with id faithfulmace:mace.
 */
package io.github.prinonor.unbound_combat.enchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MeteoricEnchantment extends class_1887 {

    public MeteoricEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        // Apply fire to target
        if (target instanceof class_1309 livingTarget) {
            // Level 1 burns for 5 seconds and level 3 for 9.
            int fireDuration = 3 + level * 2; // Fire duration in seconds
            livingTarget.method_5639(fireDuration);
        }

        // Create explosion if falling, only on server side
        if (!user.method_37908().field_9236 && user.field_6017 > 8.0f) {
            // Power grows 0.5 per level, giving 2.0 at level 1 and 3.0 at level 3; the attacker is
            // passed as the explosion's source entity.
            float explosionPower = 1.5f + level * 0.5f;
            user.method_37908().method_8437(user, target.method_23317(), target.method_23318(), target.method_23321(),
                    explosionPower, class_1937.class_7867.field_40888);
        }
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Only allow on Faithful Mace
        class_2960 maceId = new class_2960("faithfulmace", "mace");
        return class_7923.field_41178.method_10221(stack.method_7909()).equals(maceId);
    }
}
