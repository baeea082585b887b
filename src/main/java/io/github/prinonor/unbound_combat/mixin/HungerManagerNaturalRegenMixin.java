/*
 * Redirects the health-gain call inside class_1702.method_7588. While the player has
 * ModStatusEffects.ENVENOMED, checked with method_6059, that call gives the player nothing. Every
 * other player gets the original amount unchanged.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.effects.ModStatusEffects;

import net.minecraft.class_1657;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1702.class)
public abstract class HungerManagerNaturalRegenMixin {

    @Redirect(
            method = "method_7588",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_6025(F)V")
    )
    private void unboundCombat$blockNaturalRegenWhileEnvenomed(class_1657 player, float amount) {
        if (player.method_6059(ModStatusEffects.ENVENOMED)) {
            // Returning early drops the whole amount for this one call only. Healing that comes
            // through other paths is not touched by this redirect.
            return;
        }
        player.method_6025(amount);
    }
}
