// Stand-in for Minecraft's ThrownEntity: a projectile launched from its owner's eyes, with its own gravity.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    protected float method_7490() {
        return 0.03f;
    }

    @Override
    protected float gravity() {
        return method_7490();
    }
}
