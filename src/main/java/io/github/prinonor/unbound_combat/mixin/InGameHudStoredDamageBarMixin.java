/*
 * Draws the stored-damage bar on the in-game HUD. After class_329.method_1759 finishes its own
 * drawing, StoredDamageBarRenderer.render is called with the same class_332 context, so the bar is
 * painted on top of everything that method drew earlier.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.client.StoredDamageBarRenderer;

import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudStoredDamageBarMixin {

    @Inject(method = "method_1759", at = @At("TAIL"))
    private void unboundCombat$renderStoredDamageBar(float tickDelta, class_332 context, CallbackInfo ci) {
        StoredDamageBarRenderer.render(context);
    }
}
