// Stand-in for Minecraft's ItemRenderer: applies the model's transformation and records the draw in the VertexConsumer.
package net.minecraft;

public class class_918 {
    private final class_763 field_4732;

    public class_918(class_1092 modelManager) {
        this.field_4732 = new class_763(modelManager);
    }

    public void method_23177(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) {
        if (stack.method_7960()) return;
        class_1087 model = field_4732.method_3308(stack);
        matrices.method_22903();
        model.method_4709().method_3503(renderMode).method_23075(leftHanded, matrices);
        // Minecraft shifts by -0.5 on each axis after the transformation; no shift is made here.
        method_23182(model, stack, light, overlay, matrices, vertexConsumers.getBuffer(class_4696.method_23678(stack, true)));
        matrices.method_22909();
    }

    private void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertices) {
        vertices.record(model, matrices.peek());
    }
}
