/*
 * Adds the Reckless Riptide behaviour to tridents. Use starts at once when the held trident has
 * the enchantment. On release after at least 10 ticks, the player is launched along their look
 * direction, takes health damage and the trident loses durability. Both injections cancel the
 * vanilla logic only when the level is above zero.
 */
package io.github.prinonor.unbound_combat.mixin;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1835.class)
public class TridentItemMixin {

    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 user, class_1268 hand,
                       CallbackInfoReturnable<class_1271<class_1799>> cir) {

        class_1799 itemStack = user.method_5998(hand);
        int recklessRiptideLevel = class_1890.method_8225(
                ModEnchantments.RECKLESS_RIPTIDE,
                itemStack
        );

        // Setting a return value cancels the vanilla use method, so none of its checks run for
        // enchanted tridents.
        if (recklessRiptideLevel > 0) {
            user.method_6019(hand);
            cir.setReturnValue(class_1271.method_22428(itemStack));
        }
    }

    @Inject(method = "method_7840", at = @At("HEAD"), cancellable = true)
    private void onStoppedUsing(class_1799 stack, class_1937 world, class_1309 user,
                                int remainingUseTicks, CallbackInfo ci) {
        if (! (user instanceof class_1657 player)) {
            return;
        }

        // Capped at 3, so cost and speed stop growing past level 3, with at most 9 health and a
        // velocity of 3.0.
        int recklessRiptideLevel = Math.min(
                class_1890.method_8225(ModEnchantments.RECKLESS_RIPTIDE, stack),
                3
        );

        if (recklessRiptideLevel > 0) {
            // Ticks actually held, worked out as full use time minus the ticks left. A release
            // before 10 ticks returns without cancelling, so vanilla release handling runs.
            int useTime = stack.method_7935() - remainingUseTicks;
            if (useTime < 10) return;

            float healthCost = recklessRiptideLevel * 3.0F;

            // Health is charged only when the world's client flag is false, so it is not taken
            // twice on client and server.
            if (!world.field_9236) {
                player.method_5643(player.method_48923().method_48830(), healthCost);
            }

            float yaw = player.method_36454();
            float pitch = player.method_36455();
            // Degrees are turned into radians by multiplying by pi/180. The three lines build the
            // look direction from yaw and pitch.
            float x = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
            float y = -class_3532.method_15374(pitch * 0.017453292F);
            float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
            float length = class_3532.method_15355(x * x + y * y + z * z);
            // Speed grows with level: level 1 gives 3 × 2/4 = 1.5, and level 3 gives 3.0.
            float velocity = 3.0F * ((1.0F + recklessRiptideLevel) / 4.0F);
            // Dividing by the length normalises the direction, so the push has exactly the
            // computed speed.
            x *= velocity / length;
            y *= velocity / length;
            z *= velocity / length;
            player.method_5762(x, y, z);
            player.method_40126(20);
            if (player.method_24828()) {
                // On the ground, the player is first moved up 1.2 blocks before the launch.
                player.method_5784(class_1313.field_6308, new class_243(0.0, 1.1999999284744263, 0.0));
            }

            world.method_43128(null, player.method_23317(), player.method_23318(),
                    player.method_23321(), class_3417.field_14717,
                    class_3419.field_15248, 1.0F, 1.0F);

            if (!world.field_9236) {
                // Costs 10 durability on the server, and the callback reports the break for the
                // hand in use.
                stack.method_7956(10, player, (p) -> {
                    p.method_20236(player.method_6058());
                });
                player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
            }

            // Cancels the vanilla release, so the trident is not also thrown.
            ci.cancel();
        }
    }
}
