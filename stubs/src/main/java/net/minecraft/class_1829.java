// Stand-in for Minecraft's SwordItem: a tool material's durability and the main-hand attack modifiers.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

/**
 * Hits don't wear the stack here, unlike Minecraft's SwordItem, whose postHit damages it.
 */
public class class_1829 extends class_1792 {
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.maxDamage(material.method_8025()));
        this.modifiers = ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", attackDamage + material.method_8028(), class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed, class_1322.class_1323.field_6328));
    }

    @Override
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        return slot == class_1304.field_6173 ? modifiers : super.getAttributeModifiers(stack, slot);
    }
}
