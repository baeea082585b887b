// Stand-in for Minecraft's ProjectileEntity: owner, launch and the flight tick (segment hit, move, drag, gravity, ground).
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    protected class_1676(class_1299<? extends class_1676> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_23327(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        this.owner = owner;
    }

    public class_1297 method_24921() { return owner; }
    protected float gravity() { return 0.05f; }
    protected boolean isStuck() { return false; }
    protected void method_7454(class_3966 hit) { }
    protected void method_24920(class_3965 hit) { }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        // The divergence argument is ignored, so there is no random spread, unlike Minecraft,
        // which adds a random offset scaled by it.
        class_243 v = new class_243(x, y, z).method_1029().method_1021(speed);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350))));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float x = -class_3532.method_15374(yaw * 0.017453292f) * class_3532.method_15362(pitch * 0.017453292f);
        float y = -class_3532.method_15374((pitch + roll) * 0.017453292f);
        float z = class_3532.method_15362(yaw * 0.017453292f) * class_3532.method_15362(pitch * 0.017453292f);
        method_7485(x, y, z, speed, divergence);
        class_243 s = shooter.method_18798();
        method_18799(method_18798().add(s.field_1352, shooter.method_24828() ? 0 : s.field_1351, s.field_1350));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (isStuck()) return;
        class_243 start = method_19538(), end = start.method_1019(method_18798());
        class_1297 hit = null;
        double nearest = 2;
        for (class_1297 e : method_37908().method_27909()) {
            if (!(e instanceof class_1309) || e == owner || e.isRemoved()) continue;
            double t = e.method_5829().raycast(start, end);
            if (t >= 0 && t < nearest) {
                nearest = t;
                hit = e;
            }
        }
        if (hit != null) method_7454(new class_3966(hit));
        if (isRemoved()) return;
        method_33574(method_19538().method_1019(method_18798()));
        method_18799(method_18798().method_1021(0.99).add(0, -gravity(), 0));
        // The ground is the plane y = 0 here, unlike Minecraft, which checks for hits against
        // blocks.
        if (method_23318() <= 0 && !isStuck()) {
            method_23327(method_23317(), 0, method_23321());
            method_24920(new class_3965(method_19538()));
        }
    }
}
