/*
 * Rewrites the damage amount passed into class_1309.method_5643 when a player is actively blocking
 * with an AncientDaggerItem in the main hand. In exalted block mode, every hit is reduced to zero.
 * Otherwise, a hit inside the parry window is reduced to zero, half of it is banked as stored
 * damage, ParrySuccess is set and the use is stopped. Hits outside the window, and hits to any
 * non-player, pass through unchanged.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;
import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class LivingEntityParryMixin {

    @ModifyVariable(method = "method_5643", at = @At("HEAD"), argsOnly = true, index = 2)
    private float unboundCombat$modifyIncomingDamage(float amount, class_1282 source) {
        class_1309 entity = (class_1309) (Object) this;
        if (!(entity instanceof class_1657 player)) return amount;

        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        if (!(mainHand.method_7909() instanceof AncientDaggerItem)) return amount;
        if (!player.method_6115() || !AncientDaggerItem.isBlocking(mainHand)) return amount;

        int exaltedLevel = class_1890.method_8225(ModEnchantments.EXALTED, mainHand);
        int anarchicalLevel = class_1890.method_8225(ModEnchantments.ANARCHICAL, mainHand);

        // Exalted block mode absorbs the whole hit with no time limit and banks nothing.
        if (exaltedLevel > 0 && AncientDaggerItem.isExaltedBlockMode(mainHand)) {
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15150, class_3419.field_15248, 1.0f, 1.2f);
            return 0.0f;
        }

        // Ticks since the block started.
        int timeUsed = player.method_6048();
        // Example: without ANARCHICAL, a hit 8 ticks into the block parries because 8 <= 10. With
        // ANARCHICAL, the same hit goes through at full strength because 8 > 5.
        int parryWindow = anarchicalLevel > 0 ? 5 : 10;
        if (timeUsed > parryWindow) return amount;

        // A parried 6-damage hit adds 3 to the dagger's stored total.
        AncientDaggerItem.addStoredDamage(mainHand, amount * 0.5f);

        // This flag must be written before method_6075 runs, because LivingEntityStopUsingMixin
        // reads it at that call to skip the parry cooldown.
        mainHand.method_7948().method_10556("ParrySuccess", true);

        player.method_6075();

        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15150, class_3419.field_15248, 1.0f, 1.5f);
        return 0.0f;
    }
}
