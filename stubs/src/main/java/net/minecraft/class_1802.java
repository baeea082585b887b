// Stand-in for Minecraft's Items: the vanilla items the mod names, the enchanted book and the six spears.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
    /**
     * Potions, splash and lingering potions and tipped arrows are plain items here, unlike
     * Minecraft, where each has its own item class and use behavior.
     */
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8436 = register("splash_potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8547 = register("trident", new class_1835(new class_1792.class_1793().maxDamage(250)));
    public static final class_1792 ENCHANTED_BOOK = register("enchanted_book", new class_1772(new class_1792.class_1793().method_7889(1)));

    static {
        for (String material : new String[] {"wooden", "stone", "iron", "golden", "diamond", "netherite"}) {
            register(material + "_spear", new class_1792(new class_1792.class_1793().method_7889(1)));
        }
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), item);
    }
}
