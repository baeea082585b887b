// Stand-in for Minecraft's Enchantments: the three trident enchantments the mod names.
package net.minecraft;

public final class class_1893 {
    public static final class_1887 field_9104 = register("riptide", 3);
    public static final class_1887 field_9120 = register("loyalty", 3);
    public static final class_1887 field_9117 = register("channeling", 1);

    /**
     * All three share one rarity and the base power range, while Minecraft's three differ.
     */
    private static class_1887 register(String path, int maxLevel) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", path),
                new class_1887(class_1887.class_1888.field_9088, class_1886.field_9073, new class_1304[] {class_1304.field_6173}) {
                    @Override
                    public int method_8183() {
                        return maxLevel;
                    }
                });
    }
}
