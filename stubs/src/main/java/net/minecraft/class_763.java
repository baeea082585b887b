// Stand-in for Minecraft's ItemModels: an item's baked model, by its item model id.
package net.minecraft;

public class class_763 {
    private final class_1092 field_4128;

    public class_763(class_1092 modelManager) {
        this.field_4128 = modelManager;
    }

    public class_1087 method_3308(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        return field_4128.getModel(new class_2960(id.method_12836(), "item/" + id.method_12832()));
    }
}
