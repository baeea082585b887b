/*
 * Fires a DarkBoltEntity when a sneaking player swings an EXALTED AncientDaggerItem holding at
 * least 10 stored damage, and each bolt costs 10 of that stored damage. The hook runs at the head
 * of the method_6104 overloads matched by the wildcard. It checks each condition in turn and
 * returns silently at the first one that fails. The stored damage it spends is what
 * LivingEntityParryMixin banks on parries.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;
import io.github.prinonor.unbound_combat.entities.DarkBoltEntity;
import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityShootDarkBoltMixin {

    @Inject(method = "method_6104*", at = @At("HEAD"))
    private void onSwingHand(class_1268 hand, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;

        if (self instanceof class_1657 player) {
            if (!player.method_5715()) return;

            class_1799 stack = player.method_5998(hand);

            if (!(stack.method_7909() instanceof AncientDaggerItem)) return;

            int exaltedLevel = class_1890.method_8225(ModEnchantments.EXALTED, stack);
            if (exaltedLevel <= 0) return;

            float stored = AncientDaggerItem.getStoredDamage(stack);
            // Example: with 23 stored, the bolt fires and 13 remains. A second swing leaves 3, and
            // a third does nothing because 3 < 10.
            if (stored < 10.0f) return;

            // Spawning, the stored-damage deduction and the sound all happen only when field_9236
            // is false. In the other case the swing changes nothing.
            if (!player.method_37908().field_9236) {
                DarkBoltEntity bolt = new DarkBoltEntity(player.method_37908(), player);
                class_243 lookVec = player.method_5828(1.0f);
                // The bolt starts 0.1 below method_23320 height. It is aimed along the method_5828
                // vector, with 1.5f and 0.5f as the last two arguments.
                bolt.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());

                bolt.method_7485(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350, 1.5f, 0.5f);
                player.method_37908().method_8649(bolt);
                AncientDaggerItem.setStoredDamage(stack, stored - 10.0f);
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14970, class_3419.field_15248, 1.0f, 0.8f);
            }
        }
    }
}
