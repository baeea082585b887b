/*
 * Adds a one-shot bonus to a player's melee damage by rewriting the damage argument passed into
 * the attack's damage call. The bonus applies only when the main hand holds an AncientDaggerItem
 * with stored damage above zero, and it spends that stored value.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1657.class)
public abstract class PlayerEntityAttackDamageMixin {

    @ModifyArg(
            method = "method_7324",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_5643(Lnet/minecraft/class_1282;F)Z"),
            index = 1
    )
    private float unboundCombat$modifyAttackDamage(float amount) {
        class_1657 player = (class_1657) (Object) this;

        class_1799 mainHand = player.method_5998(class_1268.field_5808);

        if (!(mainHand.method_7909() instanceof AncientDaggerItem)) {
            return amount;
        }

        float stored = AncientDaggerItem.getStoredDamage(mainHand);

        if (stored <= 0.0f) {
            return amount;
        }

        // Half the stored amount is added. For example, stored 8 and base 5 gives 5 + 4 = 9.
        float bonus = stored / 2.0f;

        amount += bonus;

        // Clearing the store means the bonus applies to a single hit only, until something stores
        // damage again.
        AncientDaggerItem.setStoredDamage(mainHand, 0.0f);

        return amount;
    }
}
