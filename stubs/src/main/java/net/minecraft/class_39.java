// Stand-in for Minecraft's LootTables: the nether fortress chest id.
package net.minecraft;

public final class class_39 {
    public static final class_2960 field_615 = new class_2960("minecraft", "chests/nether_bridge");
}
