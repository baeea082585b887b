// Stand-in for Minecraft's Registries: the registries the mod writes to.
package net.minecraft;

import java.util.List;

public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>("mob_effect", null);
    public static final class_2378<class_1887> field_41176 = new class_2378<>("enchantment", null);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type", null);
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item", new class_2960("minecraft", "air"));
    public static final class_2378<class_1842> field_41179 = new class_2378<>("potion", null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>("creative_mode_tab", null);
    public static final List<class_2378<?>> ALL = List.of(field_41174, field_41176, field_41177, field_41178, field_41179, field_44687);

    static {
        // Vanilla content registers itself on first use; touching it here keeps ids answerable from the start.
        class_1802.field_8162.getClass();
        class_1893.field_9104.getClass();
    }
}
