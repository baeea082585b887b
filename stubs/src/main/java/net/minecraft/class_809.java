// Stand-in for Minecraft's ModelTransformation: identity for every mode.
package net.minecraft;

public final class class_809 {
    public static final class_809 IDENTITY = new class_809();

    public class_804 method_3503(class_811 mode) {
        return class_804.IDENTITY;
    }
}
