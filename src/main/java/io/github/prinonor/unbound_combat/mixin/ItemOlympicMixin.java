/*
 * Turns spear items that carry the OLYMPIC enchantment into charged throwables. Using one starts a
 * held use in that hand instead of the item's normal action, and the item's per-tick use logic is
 * skipped. Releasing after at least 10 ticks spawns a ThrownSpearEntity from a one-item copy of
 * the stack. Each hook first runs unboundCombat$isOlympic and returns without changes for any
 * other stack, so plain spears and non-spear items keep their default behaviour.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;
import io.github.prinonor.unbound_combat.entities.ModEntities;
import io.github.prinonor.unbound_combat.entities.ThrownSpearEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ItemOlympicMixin {

    @Shadow
    public abstract int method_7881(class_1799 stack);

    /**
     * Matches by registry id string, so only the six listed minecraft ids count. An item whose id
     * lookup gives null is treated as a non-spear.
     */
    private static boolean unboundCombat$isSpear(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        if (id == null) return false;
        return id.toString().equals("minecraft:wooden_spear")
                || id.toString().equals("minecraft:stone_spear")
                || id.toString().equals("minecraft:iron_spear")
                || id.toString().equals("minecraft:golden_spear")
                || id.toString().equals("minecraft:diamond_spear")
                || id.toString().equals("minecraft:netherite_spear");
    }

    private static boolean unboundCombat$isOlympic(class_1799 stack) {
        return unboundCombat$isSpear(stack)
                && class_1890.method_8225(ModEnchantments.OLYMPIC, stack) > 0;
    }

    /**
     * Cancels the normal use action. It starts using the item in that hand with method_6019 and
     * returns method_22428 with the same stack, so that the release hook below later sees how long
     * it was held.
     */
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void unboundCombat$use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);
        if (!unboundCombat$isOlympic(stack)) return;

        user.method_6019(hand);
        cir.setReturnValue(class_1271.method_22428(stack));
    }

    /**
     * remainingUseTicks starts from this 72000 and counts down. The release hook subtracts it from
     * this value to get the held time.
     */
    @Inject(method = "method_7881", at = @At("HEAD"), cancellable = true)
    private void unboundCombat$getMaxUseTime(class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        if (!unboundCombat$isOlympic(stack)) return;
        cir.setReturnValue(72000);
    }

    /**
     * For OLYMPIC spears, the item's own per-tick use behaviour is skipped entirely.
     */
    @Inject(method = "method_7852", at = @At("HEAD"), cancellable = true)
    private void unboundCombat$usageTick(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks, CallbackInfo ci) {
        if (!unboundCombat$isOlympic(stack)) return;
        ci.cancel();
    }

    @Inject(method = "method_7840", at = @At("HEAD"), cancellable = true)
    private void unboundCombat$onStoppedUsing(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!unboundCombat$isOlympic(stack)) return;

        // Example: a release with 71995 ticks remaining gives 72000 - 71995 = 5 used ticks. That
        // is under the 10-tick minimum, so nothing is thrown and the stack is kept.
        int usedTicks = this.method_7881(stack) - remainingUseTicks;
        if (usedTicks < 10) {
            ci.cancel();
            return;
        }

        // Spawning the entity, playing the sound and shrinking the stack happen only when
        // field_9236 is false. On the other side the hook just cancels.
        if (!world.field_9236) {
            // The thrown copy is set to a count of one, so the entity carries the stack's data
            // without the whole stack count.
            class_1799 thrown = stack.method_7972();
            thrown.method_7939(1);
            ThrownSpearEntity spear = new ThrownSpearEntity(ModEntities.THROWN_SPEAR, world, user, thrown);
            // The spear is placed at the user's x and z, 0.1 below method_23320 height. It is
            // launched from the user's method_36455 and method_36454 values, with 2.5f and 1.0f as
            // the last two arguments.
            spear.method_23327(user.method_23317(), user.method_23320() - 0.1, user.method_23321());
            spear.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 2.5f, 1.0f);
            world.method_8649(spear);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_15001, class_3419.field_15248, 1.0f, 1.0f);

            // A stack loses one item only when the user is a class_1657 whose
            // method_31549().field_7477 is false. Any other living user, or a player with that
            // flag set, keeps the full stack.
            if (user instanceof class_1657 player && !player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        // Cancelling on both paths stops the item's own release behaviour from running after the
        // throw.
        ci.cancel();
    }
}
