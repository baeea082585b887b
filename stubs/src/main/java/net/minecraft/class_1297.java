// Stand-in for Minecraft's Entity: position, velocity, rotation, box, fall distance, fire, tags and tracked data.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    private class_243 pos = class_243.ZERO;
    private class_243 velocity = class_243.ZERO;
    private float yaw;
    private float pitch;
    /**
     * A new entity starts on the ground here, unlike Minecraft, where the flag is false until a
     * move sets it.
     */
    private boolean onGround = true;
    private boolean sneaking;
    private boolean removed;
    private int fireTicks;
    private final Set<String> commandTags = new HashSet<>();
    public boolean field_6007;
    public float field_6017;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945(this);
        this.method_5693();
    }

    protected void method_5693() { }
    public void method_5652(class_2487 nbt) { }
    public void method_5749(class_2487 nbt) { }

    /**
     * Only fire ticks count down; Minecraft's base tick also handles fluids, portals and other
     * per-tick work.
     */
    public void method_5773() {
        if (fireTicks > 0) fireTicks--;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_2596 method_18002() {
        return new class_2604(this);
    }

    public void method_5694(class_1657 player) { }

    public class_1937 method_37908() { return world; }
    public class_1299<?> getType() { return type; }
    public class_8109 method_48923() { return world.damageSources; }
    public class_2945 method_5841() { return field_6011; }

    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + getEyeHeight(); }
    protected float getEyeHeight() { return type.dimensions.height() * 0.85f; }
    public void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_5814(double x, double y, double z) { method_23327(x, y, z); }
    public void method_33574(class_243 p) { method_23327(p.field_1352, p.field_1351, p.field_1350); }
    public void method_24203(double x, double y, double z) { method_23327(x, y, z); }

    public class_238 method_5829() {
        double w = type.dimensions.width() / 2;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.dimensions.height(), pos.field_1350 + w);
    }

    /**
     * Blocks and the mover type are ignored: the entity counts as grounded only at y 0 or below,
     * where it is snapped to 0, unlike Minecraft's collision-checked move.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        method_33574(pos.method_1019(movement));
        onGround = pos.field_1351 <= 0;
        if (onGround) method_23327(pos.field_1352, 0, pos.field_1350);
    }

    public boolean method_24828() { return onGround; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_5762(double x, double y, double z) { velocity = velocity.add(x, y, z); field_6007 = true; }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    /**
     * tickDelta is ignored here and below, giving the current angles; Minecraft interpolates from
     * the previous tick's angles, which also feeds its rotation vector.
     */
    public float method_5705(float tickDelta) { return yaw; }
    public float method_5695(float tickDelta) { return pitch; }

    public class_243 method_5828(float tickDelta) {
        float p = pitch * 0.017453292f, y = -yaw * 0.017453292f;
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public int method_20802() { return fireTicks; }
    public boolean method_5809() { return fireTicks > 0; }
    public Set<String> method_5752() { return commandTags; }
    public boolean addCommandTag(String tag) { return commandTags.add(tag); }
    public boolean method_5738(String tag) { return commandTags.remove(tag); }
    public void method_31472() { removed = true; }
    public boolean isRemoved() { return removed; }
}
