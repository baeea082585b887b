/*
 * Turns a melee swing into a ranged shot: when a player attacks with a dagger carrying the Exalted
 * enchantment while using it to block, the hit is replaced by a dark bolt fired along the look
 * direction, paid for with 10 points of damage stored on the dagger. register hooks onAttackEntity
 * into the attack event, and the handler reads and writes the stored damage through
 * AncientDaggerItem; in every other case it passes and the normal attack goes ahead.
 */
package io.github.prinonor.unbound_combat;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;
import io.github.prinonor.unbound_combat.entities.DarkBoltEntity;
import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

public class DarkBoltAttackHandler {
    public static void register() {
        AttackEntityCallback.EVENT.register(DarkBoltAttackHandler::onAttackEntity);
    }

    private static class_1269 onAttackEntity(class_1657 player, class_1937 world, class_1268 hand, class_1297 target, class_3966 hitResult) {
        class_1799 stack = player.method_5998(hand);
        if (!(stack.method_7909() instanceof AncientDaggerItem)) {
return class_1269.field_5811;
}

int exaltedLevel = class_1890.method_8225(ModEnchantments.EXALTED, stack);
if (exaltedLevel <= 0) {
return class_1269.field_5811;
}

        if (player.method_6115() && AncientDaggerItem.isBlocking(stack)) {
            float storedDamage = AncientDaggerItem.getStoredDamage(stack);
            // Each bolt costs 10, so a dagger holding 25 fires twice (25 to 15 to 5) and then
            // swings normally.
            if (storedDamage < 10.0f) {
                return class_1269.field_5811;
            }

            // The spawn, the charge deduction and the sound happen only on the server, but both
            // sides return success so the normal hit is stopped on each.
            if (!world.field_9236) {
                DarkBoltEntity bolt = new DarkBoltEntity(world, player);
                class_243 lookVec = player.method_5828(1.0F);
                bolt.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
                bolt.method_7485(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350, 1.5F, 0.5F);
                world.method_8649(bolt);
                AncientDaggerItem.setStoredDamage(stack, storedDamage - 10.0f);
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14970, class_3419.field_15248, 1.0F, 0.8F);
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
