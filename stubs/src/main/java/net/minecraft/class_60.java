// Stand-in for Minecraft's LootManager: builds a table by id and lets Fabric's MODIFY event add to it.
package net.minecraft;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;

public class class_60 {
    public class_52 getTable(class_2960 id) {
        class_52.class_53 builder = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, this, id, builder, null);
        return builder.build();
    }
}
