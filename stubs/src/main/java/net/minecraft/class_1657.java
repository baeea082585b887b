// Stand-in for Minecraft's PlayerEntity: inventory, abilities, cooldowns, hunger, stats, messages and the attack.
package net.minecraft;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    public final class_1702 hungerManager = new class_1702();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public final List<class_2561> messages = new ArrayList<>();
    public int riptideTicks;

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    @Override
    protected float getEyeHeight() {
        return 1.62f;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        hungerManager.method_7588(this);
        itemCooldownManager.tick++;
        if (riptideTicks > 0) riptideTicks--;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(inventory.selectedSlot) : inventory.offHand;
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.setStack(inventory.selectedSlot, stack);
        else inventory.offHand = stack;
    }

    public void method_7324(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, target, null) != class_1269.field_5811) return;
        class_1799 stack = method_5998(class_1268.field_5808);
        Multimap<class_1320, class_1322> modifiers = stack.method_7909().getAttributeModifiers(stack, class_1304.field_6173);
        // Damage is 1 plus only the main-hand item's addition modifiers, unlike Minecraft, which
        // uses the attack damage attribute with crits, enchantments and attack cooldown.
        float amount = 1.0f;
        for (class_1322 modifier : modifiers.get(class_5134.field_23721)) {
            if (modifier.operation() == class_1322.class_1323.field_6328) amount += (float) modifier.value();
        }
        if (target.method_5643(method_48923().method_48802(this), amount)) class_1890.method_8213(this, target);
    }

    public void method_7350() { } // the stand-in keeps no attack charge
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public void method_40126(int ticks) { riptideTicks = ticks; }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_1796 method_7357() { return itemCooldownManager; }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        System.out.println("[message] " + message.getString());
    }
}
