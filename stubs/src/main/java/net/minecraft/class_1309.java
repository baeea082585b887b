// Stand-in for Minecraft's LivingEntity: health, damage, healing, status effects, hands and item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health = 20.0f;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    public final Map<class_1291, class_1297> effectSources = new LinkedHashMap<>();
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    public boolean handSwinging;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (effect.duration > 0) {
                if (effect.effect.method_5552(effect.duration, effect.amplifier)) effect.effect.method_5572(this, effect.amplifier);
                effect.duration--;
            }
            if (effect.duration <= 0) effects.remove(effect.effect);
        }
        if (method_6115()) {
            activeItem.method_7949(method_37908(), this, itemUseTimeLeft);
            if (--itemUseTimeLeft <= 0) {
                class_1799 result = activeItem.finishUsing(method_37908(), this);
                method_6122(activeHand, result);
                clearActiveItem();
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage subtracts the raw amount and always returns true, unlike Minecraft, which applies
        // armor and invulnerability and can return false.
        health = Math.max(0.0f, health - amount);
        return true;
    }

    public void method_6025(float amount) {
        // Healing is capped at a fixed 20, unlike Minecraft, which caps at the max health
        // attribute.
        health = Math.min(20.0f, health + amount);
    }

    public float method_6032() { return health; }
    public void setHealth(float health) { this.health = health; }

    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    public class_1293 getStatusEffect(class_1291 effect) { return effects.get(effect); }
    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // An effect of the same type is simply replaced, unlike Minecraft, which upgrades the one
        // already present.
        effects.put(effect.effect, effect);
        effectSources.put(effect.effect, source);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItem = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.method_7935();
    }

    public boolean method_6115() { return !activeItem.method_7960(); }
    public class_1799 method_6030() { return activeItem; }
    public class_1268 method_6058() { return activeHand; }
    public int method_6014() { return itemUseTimeLeft; }
    public int method_6048() { return method_6115() ? activeItem.method_7935() - itemUseTimeLeft : 0; }

    public void method_6075() {
        if (method_6115()) activeItem.onStoppedUsing(method_37908(), this, itemUseTimeLeft);
        clearActiveItem();
    }

    private void clearActiveItem() {
        activeItem = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    public void method_6104(class_1268 hand) {
        handSwinging = true;
    }

    public void method_20236(class_1268 hand) { }
}
