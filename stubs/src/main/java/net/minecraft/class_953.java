// Stand-in for Minecraft's FlyingItemEntityRenderer: draws its entity's stack through the item renderer.
package net.minecraft;

public class class_953<T extends class_3857> extends class_897<T> {
    private final class_918 itemRenderer;

    public class_953(class_5617.class_5618 context) {
        super(context);
        this.itemRenderer = context.method_32168();
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Unlike Minecraft, draws with no scaling, camera-facing turn, or skip of young nearby
        // entities.
        itemRenderer.method_23177(null, entity.method_7495(), class_811.field_4318, false, matrices, vertexConsumers, entity.method_37908(), light, class_4608.field_21444, 0);
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return class_1059.field_5275;
    }
}
