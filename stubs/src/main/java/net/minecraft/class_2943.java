// Stand-in for Minecraft's TrackedDataHandlerRegistry: the value types the mod tracks.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<class_1799> field_13322 = new class_2943<>();
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
