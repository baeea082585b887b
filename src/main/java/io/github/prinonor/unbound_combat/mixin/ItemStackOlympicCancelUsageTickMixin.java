/*
 * Cancels class_1799.method_7949 at its head for stacks that carry at least one level of OLYMPIC
 * and are one of the six minecraft spear ids. Every other stack runs it normally. ItemOlympicMixin
 * cancels class_1792.method_7852 for the same stacks.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public abstract class ItemStackOlympicCancelUsageTickMixin {

    private static boolean unboundCombat$isSpear(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        if (id == null) return false;
        // Namespace and path are checked separately. This selects the same six ids as the
        // full-string comparison in ItemOlympicMixin, and any namespace other than minecraft is
        // rejected before the path is looked at.
        if (!"minecraft".equals(id.method_12836())) return false;
        return switch (id.method_12832()) {
            case "wooden_spear", "stone_spear", "iron_spear", "golden_spear", "diamond_spear", "netherite_spear" -> true;
            default -> false;
        };
    }

    @Inject(method = "method_7949", at = @At("HEAD"), cancellable = true)
    private void unboundCombat$cancelSpearUsageTick(class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        // The double cast is needed because the mixin class is not a class_1799 at compile time.
        // At runtime, this is the stack.
        class_1799 stack = (class_1799) (Object) this;

        if (!unboundCombat$isSpear(stack)) return;
        if (class_1890.method_8225(ModEnchantments.OLYMPIC, stack) <= 0) return;

        ci.cancel();
    }
}
