/*
 * Creates the dagger and dark bolt items when the class loads and adds them to the item registry
 * in register(). DarkBoltEntity returns DARK_BOLT_ITEM from method_16942.
 */
package io.github.prinonor.unbound_combat.items;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    
    public static final class_1792 ANCIENT_DAGGER = new AncientDaggerItem(
        new class_1792.class_1793().method_7889(1)
    );

    public static final class_1792 DARK_BOLT_ITEM = new class_1792(new class_1792.class_1793());
    
    public static void register() {
        class_2378.method_10230(class_7923.field_41178, 
            new class_2960("unbound_combat", "ancient_dagger"), 
            ANCIENT_DAGGER);
        // Same "dark_bolt" path as the entity type in ModEntities, but registered in a different
        // registry, class_7923.field_41178.
        class_2378.method_10230(class_7923.field_41178,
            new class_2960("unbound_combat", "dark_bolt"),
            DARK_BOLT_ITEM);
    }
}
