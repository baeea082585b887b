// Stand-in for Minecraft's DamageSources.
package net.minecraft;

/**
 * Each call builds a new source named by a string, not a registered damage type as in Minecraft.
 */
public class class_8109 {
    public class_1282 method_48830() { return new class_1282("generic", null, null); }
    public class_1282 method_48831() { return new class_1282("magic", null, null); }
    public class_1282 method_48799(class_1297 trident, class_1297 attacker) { return new class_1282("trident", trident, attacker); }
    public class_1282 method_48811(class_1297 projectile, class_1297 attacker) { return new class_1282("thrown", projectile, attacker); }
    public class_1282 method_48802(class_1657 player) { return new class_1282("player", player, player); }
}
