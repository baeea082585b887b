/*
 * Tests call start so the mod's entrypoints have run, then build players holding a main-hand
 * stack, make stacks with enchantments and advance a world tick by tick. Launch only acts on its
 * first call, so calling start again in the same JVM does nothing.
 */
package io.github.prinonor.unbound_combat;

import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;

/** Test helper: starts the mod as Main does, and sets up players and stacks in the stand-in's worlds. */
final class Game {
    static void start() {
        Launch.runEntrypoints();
    }

    static class_1657 player(class_1937 world, class_1799 mainHand) {
        class_1657 player = new class_1657(world);
        player.method_6122(class_1268.field_5808, mainHand);
        world.method_8649(player);
        return player;
    }

    static class_1799 stack(class_1792 item, class_1887... enchantments) {
        class_1799 stack = new class_1799(item);
        // Every listed enchantment is added at level 1; with none listed the stack is returned
        // without enchantments.
        for (class_1887 enchantment : enchantments) stack.method_7978(enchantment, 1);
        return stack;
    }

    static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }
}
