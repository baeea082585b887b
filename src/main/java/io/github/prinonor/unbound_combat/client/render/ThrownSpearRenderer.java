/*
 * Renders a ThrownSpearEntity by drawing the item stack it carries, turned by the entity's angles
 * read at tickDelta. Once the stack is drawn, the base renderer does its own pass with the
 * matrices as they came in.
 */
package io.github.prinonor.unbound_combat.client.render;

import io.github.prinonor.unbound_combat.entities.ThrownSpearEntity;

import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

/**
 * Draws a thrown spear as its carried stack, turned to the spear's flight yaw and pitch.
 */
public class ThrownSpearRenderer extends class_897<ThrownSpearEntity> {
    /**
     * Taken from the context once, in the constructor, and reused on every call to method_3936.
     */
    private final class_918 itemRenderer;

    public ThrownSpearRenderer(class_5617.class_5618 context) {
        super(context);
        this.itemRenderer = context.method_32168();
    }

    /**
     * Turns by method_5705 minus 90 about field_40716, then by method_5695 plus 90 about
     * field_40718. ClientTest sets 30 and 10 on a spear and expects the drawn matrix to equal
     * rotateY(-60) followed by rotateZ(100).
     */
    @Override
    public void method_3936(ThrownSpearEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(entity.method_5705(tickDelta) - 90.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(entity.method_5695(tickDelta) + 90.0F));
        this.itemRenderer.method_23177(null, entity.getSpearStack(), class_811.field_4318, false, matrices, vertexConsumers, entity.method_37908(), light, class_4608.field_21444, 0);
        // Popping before the super call keeps both turns out of whatever the base renderer draws.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(ThrownSpearEntity entity) {
        return class_1059.field_5275;
    }
}
