/*
 * Replaces how tridents are drawn in most display modes, using the item's flat model with custom
 * offsets, rotations and a 1.25 scale. The injection runs before the renderer's own method and
 * cancels it only when it has already drawn the stack, so every other item and mode falls through
 * to the normal path. The model comes from the shadowed field and is drawn through
 * ItemRendererAccessor.
 */
package io.github.prinonor.unbound_combat.mixin;

import net.minecraft.class_1087;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_763;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_918.class)
public abstract class MixinItemRenderer {

    /**
     * Shadowed from the target class and marked final, so it is only read here to look up the
     * baked model for the stack.
     */
    @Final
    @Shadow
    private class_763 field_4732;

    /**
     * Cancellable and placed at HEAD, so cancelling skips the whole original body; returning
     * without cancelling lets it run unchanged.
     */
    @Inject(
            method = "method_23177",
            at = @At("HEAD"),
            cancellable = true
    )
    private void renderFlatTrident(
            @Nullable class_1309 entity,
            class_1799 stack,
            class_811 renderMode,
            boolean leftHanded,
            class_4587 matrices,
            class_4597 vertexConsumers,
            @Nullable class_1937 world,
            int light,
            int overlay,
            int seed,
            CallbackInfo ci
    ) {
        // Only tridents are taken over; any other item falls through to the normal renderer
        // untouched.
        if (stack.method_31574(class_1802.field_8547)) {
            // Every mode except the five listed gets the flat model with the custom offsets and
            // rotations below; the first-person right and left hands share a branch of their own,
            // and GUI, ground and fixed are left to the normal renderer.
            if (renderMode != class_811.field_4317 && renderMode != class_811.field_4318 &&
                    renderMode != class_811.field_4319 && renderMode != class_811.field_4321 && renderMode != class_811.field_4322) {
                // Each branch pushes once here and pops before cancelling, so the caller's matrix
                // stack comes back to the depth it was given.
                matrices.method_22903();
                class_1087 flatModel = field_4732.method_3308(stack);
                class_4588 vertexConsumer = vertexConsumers.getBuffer(class_4696.method_23678(stack, true));

                // The model's own display transform for this mode and hand is applied first, so
                // the offsets and rotations below are measured in that transformed frame.
                flatModel.method_4709().method_3503(renderMode).method_23075(leftHanded, matrices);
                // Order matters here, since each matrix call composes onto the last: this shift
                // happens before the 90 and 45 degree turns.
                matrices.method_46416(-0.625f, -1.05f, 0.005f);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(45.0F));

                // Flip the model while the holder is actively using a trident
                if (entity != null && entity.method_6115() && entity.method_6030().method_31574(class_1802.field_8547)) {
                    // An extra half turn about the same axis as the 45 degree turn, plus a shift.
                    // Because it comes before the scale, these offsets are not enlarged by 1.25.
                    matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
                    matrices.method_46416(-0.425f, -0.65f, 0.0f);
                }

                matrices.method_22905(1.25f, 1.25f, 1.25f);

                ((ItemRendererAccessor) this).invokeRenderBakedItemModel(flatModel, stack, light, overlay, matrices, vertexConsumer);
                matrices.method_22909();
                // Cancelled only after drawing, so the original method does not draw the trident a
                // second time.
                ci.cancel();
            } else if (renderMode == class_811.field_4322 || renderMode == class_811.field_4321) {
                matrices.method_22903();
                class_1087 flatModel = field_4732.method_3308(stack);
                class_4588 vertexConsumer = vertexConsumers.getBuffer(class_4696.method_23678(stack, true));

                flatModel.method_4709().method_3503(renderMode).method_23075(leftHanded, matrices);
                matrices.method_46416(-0.5f, -0.5f, -0.45f);
                matrices.method_22905(1.25f, 1.25f, 1.25f);

                ((ItemRendererAccessor) this).invokeRenderBakedItemModel(flatModel, stack, light, overlay, matrices, vertexConsumer);
                matrices.method_22909();
                ci.cancel();
            }
        }
    }
}
