package io.github.prinonor.unbound_combat.entities;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    
    /**
     * Registered in a static initializer, so the type exists as soon as this class is loaded;
     * clients see the bolt within 64 blocks, as they see the spear.
     */
    public static final class_1299<DarkBoltEntity> DARK_BOLT = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960("unbound_combat", "dark_bolt"),
        FabricEntityTypeBuilder.<DarkBoltEntity>create(class_1311.field_17715, DarkBoltEntity::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(64)
            .trackedUpdateRate(10)
            .build()
    );
    
    public static final class_1299<ThrownSpearEntity> THROWN_SPEAR = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960("unbound_combat", "thrown_spear"),
        FabricEntityTypeBuilder.<ThrownSpearEntity>create(class_1311.field_17715, ThrownSpearEntity::new)
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .trackRangeBlocks(64)
            .trackedUpdateRate(10)
            .build()
    );
    
    /**
     * Calling this only forces class loading, which runs the static registrations above.
     */
    public static void register() {
        // Entity types are registered via static initialization
    }
}
