/*
 * Exposes class_918's method_23182 as invokeRenderBakedItemModel. Other code can cast the renderer
 * to this interface to draw a given class_1087 model for a stack, choosing the light, overlay,
 * matrices and vertex consumer.
 */
package io.github.prinonor.unbound_combat.mixin;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_918.class)
public interface ItemRendererAccessor {
    @Invoker("method_23182")
    void invokeRenderBakedItemModel(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertexConsumer);
}
