// Stand-in for Minecraft's RenderLayers: names the layer an item draws in.
package net.minecraft;

public final class class_4696 {
    public static String method_23678(class_1799 stack, boolean direct) {
        return direct ? "item_entity_translucent_cull" : "translucent";
    }
}
