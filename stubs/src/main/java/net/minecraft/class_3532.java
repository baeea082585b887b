// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
    public static float method_15355(float v) { return (float) Math.sqrt(v); }
    /**
     * Exact Math.sin and Math.cos, while Minecraft reads a precomputed table, so results can
     * differ slightly.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
}
