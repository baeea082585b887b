// Stand-in for Minecraft's Transformation: the identity, which leaves the matrices as they are.
package net.minecraft;

public final class class_804 {
    public static final class_804 IDENTITY = new class_804();

    public void method_23075(boolean leftHanded, class_4587 matrices) {
    }
}
