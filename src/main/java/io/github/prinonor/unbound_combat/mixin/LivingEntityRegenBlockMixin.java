/*
 * Cancels every class_1309.method_6025 call at its head when the entity's method_5752 set contains
 * unboundcombat_no_regen, so the amount is discarded. LivingEntityNoRegenTickMixin removes that
 * tag when its countdown reaches zero.
 */
package io.github.prinonor.unbound_combat.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityRegenBlockMixin {

    @Inject(method = "method_6025", at = @At("HEAD"), cancellable = true)
    private void unboundCombat$blockHealing(float amount, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity.method_5752().contains("unboundcombat_no_regen")) {
            ci.cancel();
        }
    }
}
