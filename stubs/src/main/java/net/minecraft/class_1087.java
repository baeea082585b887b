// Stand-in for Minecraft's BakedModel: the id it was baked from and its transformation.
package net.minecraft;

public record class_1087(class_2960 id) {
    /**
     * Always the identity here; in Minecraft it comes from the model's display settings.
     */
    public class_809 method_4709() {
        return class_809.IDENTITY;
    }
}
