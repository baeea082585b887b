/*
 * Decides what happens when a player's AncientDaggerItem block ends, running at the head of
 * class_1309.method_6075. In exalted block mode, or after a block that landed a parry, the hook
 * just clears IsBlocking, and the parry case also removes its ParrySuccess flag. Any other block
 * that ends is treated as a missed parry and starts the parry cooldown with 60L, plus a sound.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityStopUsingMixin {

    @Inject(method = "method_6075", at = @At("HEAD"))
    private void unboundCombat$onStopUsing(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (!(entity instanceof class_1657 player)) return;

        class_1799 active = player.method_6030();
        if (!(active.method_7909() instanceof AncientDaggerItem)) return;
        if (!AncientDaggerItem.isBlocking(active)) return;

        if (AncientDaggerItem.isExaltedBlockMode(active)) {
            active.method_7948().method_10556("IsBlocking", false);
            return;
        }

        boolean parrySuccess = active.method_7948().method_10577("ParrySuccess");
        if (parrySuccess) {

            // Removing the flag here means one successful parry does not also waive the cooldown
            // of the next block.
            active.method_7948().method_10551("ParrySuccess");
            active.method_7948().method_10556("IsBlocking", false);
            return;
        }

        // A missed parry ends up here. IsBlocking is then cleared after the cooldown and sound,
        // just as on the two early-return paths.
        AncientDaggerItem.setParryCooldown(active, player.method_37908(), 60L);
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15008, class_3419.field_15248, 0.5f, 1.0f);
        active.method_7948().method_10556("IsBlocking", false);
    }
}
