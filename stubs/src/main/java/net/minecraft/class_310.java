// Stand-in for Minecraft's MinecraftClient: one client with options, player, interaction manager, models, item renderer and HUD.
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_315 field_1690 = new class_315();
    public class_1657 field_1724;
    public Object field_1761 = new Object();
    public final class_1092 bakedModelManager = new class_1092();
    public final class_918 itemRenderer = new class_918(bakedModelManager);
    public final class_329 inGameHud = new class_329();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
