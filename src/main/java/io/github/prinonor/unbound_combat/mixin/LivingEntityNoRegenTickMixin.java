/*
 * Adds an integer tracked value, NO_REGEN_TICKS, to every class_1309, registered once for the
 * class and set to 0 when the tracker is initialised. At the head of each method_5773 call, a
 * positive value is counted down by one. When the count reaches zero, the entity's
 * unboundcombat_no_regen tag is removed, which lifts the healing block applied by
 * LivingEntityRegenBlockMixin.
 */
package io.github.prinonor.unbound_combat.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityNoRegenTickMixin {

    @Unique
    private static final class_2940<Integer> NO_REGEN_TICKS =
            class_2945.method_12791(class_1309.class, class_2943.field_13327);

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void unboundCombat$initDataTracker(CallbackInfo ci) {
        ((class_1309) (Object) this).method_5841().method_12784(NO_REGEN_TICKS, 0);
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void unboundCombat$tickRegen(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        int ticks = entity.method_5841().method_12789(NO_REGEN_TICKS);
        // Example: a value of 3 is written as 2, 1, then 0 over three ticks, and the tag is
        // removed on the tick that writes 0. Once the value is 0, nothing is written again.
        if (ticks > 0) {
            entity.method_5841().method_12778(NO_REGEN_TICKS, ticks - 1);
            if (ticks - 1 <= 0) {
                entity.method_5738("unboundcombat_no_regen");
            }
        }
    }
}
