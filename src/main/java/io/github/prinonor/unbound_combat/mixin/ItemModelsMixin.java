/*
 * Swaps in an enchantment-specific model for AncientDaggerItem stacks. After class_763.method_3308
 * has computed its normal result, the hook reads three enchantment levels off the stack and picks
 * one extra model id. It replaces the return value only if that model resolves. Stacks of other
 * items, and daggers with none of the three enchantments, keep the original model.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;
import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1087;
import net.minecraft.class_1092;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_763;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_763.class)
public class ItemModelsMixin {

    @Shadow
    @Final
    private class_1092 field_4128;

    @Inject(method = "method_3308", at = @At("RETURN"), cancellable = true)
    private void getAncientDaggerModel(class_1799 stack, CallbackInfoReturnable<class_1087> cir) {
        if (!(stack.method_7909() instanceof AncientDaggerItem)) return;

        int susceptibleLevel = class_1890.method_8225(ModEnchantments.SUSCEPTIBLE, stack);
        int exaltedLevel = class_1890.method_8225(ModEnchantments.EXALTED, stack);
        int anarchicalLevel = class_1890.method_8225(ModEnchantments.ANARCHICAL, stack);

        class_2960 modelId;

        // The order of these checks sets priority. A dagger with both SUSCEPTIBLE and EXALTED gets
        // the susceptible model, and ANARCHICAL only counts when neither of the other two is
        // present.
        if (susceptibleLevel > 0) {
            modelId = new class_2960("unbound_combat", "item/ancient_dagger_susceptible");
        } else if (exaltedLevel > 0) {
            modelId = new class_2960("unbound_combat", "item/ancient_dagger_exalted");
        } else if (anarchicalLevel > 0) {
            modelId = new class_2960("unbound_combat", "item/ancient_dagger_anarchical");
        } else {
            return;
        }

        class_1087 model = this.field_4128.getModel(modelId);
        // If the lookup gives null or the manager's method_4744 model, the original result is left
        // in place.
        if (model != null && model != this.field_4128.method_4744()) {
            cir.setReturnValue(model);
        }
    }
}
