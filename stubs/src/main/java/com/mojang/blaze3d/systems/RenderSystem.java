// Stand-in for Minecraft's RenderSystem: only the depth-test flag.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static boolean depthTest = true;

    public static void disableDepthTest() { depthTest = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static boolean isDepthTestEnabled() { return depthTest; }
}
