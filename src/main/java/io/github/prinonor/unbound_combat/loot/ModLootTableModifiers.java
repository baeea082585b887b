/*
 * Registers a loot-table modification callback that acts on only one table, the one whose id
 * equals class_39.field_615, and adds to it an extra pool holding ModItems.ANCIENT_DAGGER. Every
 * other table id passes through untouched.
 */
package io.github.prinonor.unbound_combat.loot;

import io.github.prinonor.unbound_combat.items.ModItems;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1802;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ModLootTableModifiers {
    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (class_39.field_615.equals(id)) {
                // One roll, weighted 1:9 between the dagger and the filler item
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_351(class_77.method_411(ModItems.ANCIENT_DAGGER).method_437(1))
                        .method_351(class_77.method_411(class_1802.field_8162).method_437(9));

                // Hands the built pool to the table builder. With weights 1 and 9, the single roll
                // picks the dagger 1 time in 10, since 1 / (1 + 9) = 0.1.
                tableBuilder.method_336(poolBuilder);
            }
        });
    }
}
