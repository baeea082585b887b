/*
 * A thrown spear that carries the stack it was thrown as, passes through its first two entity hits
 * and rebounds from the third. The stack lives in tracked data under SPEAR_STACK, which
 * method_5693 starts as the empty stack. The owner constructor stores a copy of it, and
 * method_7445 and method_34713 hand out copies. method_5652 and method_5749 save the stack and the
 * entityHits counter, and method_7454 compares entityHits with MAX_ENTITY_PIERCES to decide
 * between flying on and rebounding.
 */
package io.github.prinonor.unbound_combat.entities;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ThrownSpearEntity extends class_1665 {
    /**
     * entityHits is counted before it is compared, so hits 1 and 2 pass through and hit 3 triggers
     * the rebound.
     */
    private static final int MAX_ENTITY_PIERCES = 3;

    /**
     * Tracked-data key registered for this class, holding the thrown stack. Its default comes from
     * method_5693.
     */
    private static final class_2940<class_1799> SPEAR_STACK = class_2945.method_12791(ThrownSpearEntity.class, class_2943.field_13322);

    /**
     * Counts entity hits over this spear's life. It is saved and restored with the entity, so a
     * reloaded spear does not get fresh pierces.
     */
    private int entityHits;

    public ThrownSpearEntity(class_1299<? extends ThrownSpearEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Stores a copy of the given stack, so later changes to the caller's stack do not reach the
     * spear.
     */
    public ThrownSpearEntity(class_1299<? extends ThrownSpearEntity> type, class_1937 world, class_1309 owner, class_1799 stack) {
        super(type, owner, world);
        this.setSpearStack(stack);
        this.field_7572 = class_1666.field_7593;
    }

    @Override
    protected class_1799 method_7445() {
        class_1799 s = this.getSpearStack();
        // When no stack was set, a new class_1802.field_8600 stack stands in. Otherwise a copy is
        // returned, so callers never alias the tracked stack.
        return s.method_7960() ? new class_1799(class_1802.field_8600) : s.method_7972();
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        // Plays class_3417.field_15104 at the spear's position after the parent's block-hit
        // handling.
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15104, class_3419.field_15248, 1.f, 1.f);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        class_1297 target = hit.method_17782();
        float damage = 8.f;
        class_1297 owner = this.method_24921();
        class_1282 source;
        // A living owner goes into the damage source. With no owner, or a non-living one,
        // method_48830 supplies the source instead.
        if (owner instanceof class_1309 livingOwner) {
            source = this.method_48923().method_48799(this, livingOwner);
        } else {
            source = this.method_48923().method_48830();
        }

        // Every entity hit takes 8 damage, including the third, rebounding hit.
        target.method_5643(source, damage);

        this.entityHits++;
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15213, class_3419.field_15248, 1.f, 1.f);

        if (this.entityHits < MAX_ENTITY_PIERCES) {
            class_243 v = this.method_18798();
            // The zero vector is skipped. Otherwise the spear is shifted 0.5 along its direction
            // of travel and keeps flying.
            if (v.method_1027() > 0.0) {
                this.method_33574(this.method_19538().method_1019(v.method_1029().method_1021(0.5)));
            }
            this.field_6007 = true;
            return;
        }

        class_243 v = this.method_18798();
        // Rebound: the velocity is scaled by (-0.2, 0.2, -0.2), so (1, 0.5, 0) becomes (-0.2, 0.1,
        // 0), sending it back and slowing it.
        this.method_18799(v.method_18805(-0.2, 0.2, -0.2));
        this.field_6007 = true;
        this.field_7588 = true;
        this.field_7572 = class_1666.field_7593;
        this.method_7433(false);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(SPEAR_STACK, class_1799.field_8037);
    }

    public void setSpearStack(class_1799 stack) {
        this.field_6011.method_12778(SPEAR_STACK, stack.method_7972());
    }

    public class_1799 getSpearStack() {
        return this.field_6011.method_12789(SPEAR_STACK);
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        class_1799 pickup = this.getSpearStack();
        // A spear with an empty stack can't be picked up. Otherwise the spear is removed only if
        // the inventory accepted the copy.
        if (pickup.method_7960()) return false;
        if (player.method_31548().method_7394(pickup.method_7972())) {
            this.method_31472();
            return true;
        }
        return false;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        class_1799 stack = this.getSpearStack();
        // SpearStack is written only for a non-empty stack. method_5749 checks for the key, so a
        // missing key leaves the tracked default in place.
        if (!stack.method_7960()) {
            nbt.method_10566("SpearStack", stack.method_7953(new class_2487()));
        }
        nbt.method_10569("EntityHits", this.entityHits);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("SpearStack")) {
            this.setSpearStack(class_1799.method_7915(nbt.method_10562("SpearStack")));
        }
        this.entityHits = nbt.method_10550("EntityHits");
    }

    public class_2604 createSpawnPacket() {
        return new class_2604(this);
    }

    /**
     * Returns the class_2604 built by createSpawnPacket from this entity.
     */
    @Override
    public class_2596 method_18002() {
        return this.createSpawnPacket();
    }
}
