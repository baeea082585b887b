/*
 * A bolt projectile that hurts the living entity it hits and then removes itself. ModEntities
 * builds it through the two-argument constructor, and the owner constructor fixes the type to
 * ModEntities.DARK_BOLT. All hit handling sits behind the world's field_9236 check, so the damage,
 * the effect and the method_31472 call run only when that flag is false.
 */
package io.github.prinonor.unbound_combat.entities;

import io.github.prinonor.unbound_combat.items.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class DarkBoltEntity extends class_3857 {
    
    /**
     * Matches the (type, world) factory shape that ModEntities passes as DarkBoltEntity::new.
     */
    public DarkBoltEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }
    
    /**
     * Reading ModEntities.DARK_BOLT loads ModEntities, whose static initializer registers the type
     * before it is used here.
     */
    public DarkBoltEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.DARK_BOLT, owner, world);
    }
    
    @Override
    protected class_1792 method_16942() {
        return ModItems.DARK_BOLT_ITEM;
    }
    
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        
        if (!this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                // Only a class_1309 target takes damage: a flat 5.0 from a source built from this
                // bolt and its owner. Any other entity takes nothing but still reaches the
                // method_31472 call below.
                target.method_5643(method_48923().method_48811(this, this.method_24921()), 5.0f);
                
                // Apply darkness to the target for 10 seconds
                target.method_6092(new class_1293(class_1294.field_38092, 200, 0));
            }
            // Sits outside the instanceof check, so the bolt is removed after every entity hit on
            // that side, whatever it struck.
            this.method_31472();
        }
    }
    
    @Override
    protected float method_7490() {
        return 0.03f; // Low gravity for a flat trajectory
    }
}
