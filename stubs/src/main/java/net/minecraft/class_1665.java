// Stand-in for Minecraft's PersistentProjectileEntity: sticks in the ground and can be picked up there.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.DISALLOWED;
    protected boolean field_7588;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
        if (owner instanceof class_1657) field_7572 = class_1666.field_7593;
    }

    protected abstract class_1799 method_7445();

    @Override
    protected boolean isStuck() {
        return field_7588;
    }

    @Override
    protected void method_24920(class_3965 hit) {
        field_7588 = true;
        method_18799(class_243.ZERO);
    }

    public void method_7433(boolean noClip) { } // no blocks in the stand-in to pass through
    public boolean isInGround() { return field_7588; }

    protected boolean method_34713(class_1657 player) {
        // A creative-only projectile is never picked up here, unlike Minecraft, where a creative
        // player can take it.
        return field_7572 == class_1666.field_7593 && player.method_31548().method_7394(method_7445());
    }

    @Override
    public void method_5694(class_1657 player) {
        if (!method_37908().field_9236 && field_7588 && method_34713(player)) method_31472();
    }

    public enum class_1666 { DISALLOWED, field_7593, CREATIVE_ONLY }
}
