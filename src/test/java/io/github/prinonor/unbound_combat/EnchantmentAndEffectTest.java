/*
 * Covers the mod's enchantments and the envenomed effect in a server world. It checks what each
 * enchantment accepts, its level and power range, which others it excludes, and what it does when
 * its item is used, thrown or swung. The spear tests follow a ThrownSpearEntity through launch,
 * piercing, landing, pickup and a save and load of its data. A plain item registered as
 * faithfulmace:mace is the item the mace enchantments are tested on, and minecraft:wooden_spear is
 * fetched from the item registry.
 */
package io.github.prinonor.unbound_combat;

import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.ANARCHICAL;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.EXALTED;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.METEORIC;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.OLYMPIC;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.RECKLESS_RIPTIDE;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.SUSCEPTIBLE;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.THUNDEROUS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.prinonor.unbound_combat.effects.ModStatusEffects;
import io.github.prinonor.unbound_combat.entities.ModEntities;
import io.github.prinonor.unbound_combat.entities.ThrownSpearEntity;
import io.github.prinonor.unbound_combat.items.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnchantmentAndEffectTest {
    private static class_1792 mace;
    private static class_1792 spear;
    /**
     * A fresh world for each test instance, so entities, sounds and explosions do not carry over
     * from one test to the next.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() {
        Game.start();
        // Both items are registered or looked up once for the class and shared by every test.
        mace = class_2378.method_10230(class_7923.field_41178, new class_2960("faithfulmace", "mace"), new class_1792(new class_1792.class_1793()));
        spear = class_7923.field_41178.get(new class_2960("minecraft", "wooden_spear"));
    }

    private class_1309 zombieAt(double x, double z) {
        class_1309 zombie = class_1299.ZOMBIE.method_5883(world);
        zombie.method_23327(x, 0, z);
        world.method_8649(zombie);
        return zombie;
    }

    /**
     * Collects the world's entities of one type in the world's iteration order; the thunderous
     * test depends on that order for its list of positions.
     */
    private <T> List<T> entities(Class<T> type) {
        List<T> out = new ArrayList<>();
        world.method_27909().forEach(e -> { if (type.isInstance(e)) out.add(type.cast(e)); });
        return out;
    }

    private static class_1799 stack(class_1792 item, class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(item);
        stack.method_7978(enchantment, level);
        return stack;
    }

    private static void use(class_1657 player) {
        player.method_5998(class_1268.field_5808).use(player.method_37908(), player, class_1268.field_5808);
    }

    @Test
    void susceptibleHitEnvenomsTheTargetFromTheAttacker() {
        class_1657 player = Game.player(world, Game.stack(ModItems.ANCIENT_DAGGER, SUSCEPTIBLE));
        class_1309 zombie = zombieAt(0, 2);
        player.method_7324(zombie);
        // A Susceptible hit applies 100 ticks of ENVENOMED and records the attacker as the source
        // of the effect.
        assertEquals(100, zombie.getStatusEffect(ModStatusEffects.ENVENOMED).duration);
        assertSame(player, zombie.effectSources.get(ModStatusEffects.ENVENOMED));
    }

    @Test
    void envenomedDamagesOnItsIntervalAndNeverBelowOneHealth() {
        class_1309 weak = zombieAt(0, 2), strong = zombieAt(5, 2), dying = zombieAt(10, 2);
        weak.method_6092(new class_1293(ModStatusEffects.ENVENOMED, 100, 0));
        strong.method_6092(new class_1293(ModStatusEffects.ENVENOMED, 100, 1));
        dying.method_6092(new class_1293(ModStatusEffects.ENVENOMED, 100, 1));
        dying.setHealth(1);
        // Over 100 ticks, amplifier 0 removes 4 health and amplifier 1 removes 8, while the zombie
        // left at 1 health goes no lower.
        Game.tick(world, 100);
        assertEquals(16, weak.method_6032());
        assertEquals(12, strong.method_6032());
        assertEquals(1, dying.method_6032());
    }

    @Test
    void envenomedPlayerGetsNoNaturalRegenerationButOtherHealing() {
        class_1657 poisoned = Game.player(world, class_1799.field_8037), healthy = Game.player(world, class_1799.field_8037);
        poisoned.setHealth(10);
        healthy.setHealth(10);
        poisoned.method_6092(new class_1293(ModStatusEffects.ENVENOMED, 1000, 0));
        // In 80 ticks the healthy player regains 1 point, while the envenomed player regains
        // nothing and loses 4.
        Game.tick(world, 80);
        assertEquals(11, healthy.method_6032());
        assertEquals(10 - 4, poisoned.method_6032());
        poisoned.method_6025(2);
        // A direct heal of 2 still applies, taking 6 to 8.
        assertEquals(8, poisoned.method_6032());
    }

    @Test
    void noRegenTagBlocksAllHealing() {
        class_1309 tagged = zombieAt(0, 2), plain = zombieAt(5, 2);
        tagged.addCommandTag("unboundcombat_no_regen");
        // The tag is added and ticked before healing; a heal of 5 then leaves the tagged zombie at
        // 10 while the plain one reaches 15.
        Game.tick(world, 5);
        for (class_1309 zombie : List.of(tagged, plain)) {
            zombie.setHealth(10);
            zombie.method_6025(5);
        }
        assertEquals(10, tagged.method_6032());
        assertEquals(15, plain.method_6032());
    }

    @Test
    void maceEnchantmentsAcceptOnlyTheMace() {
        for (class_1887 enchantment : List.of(THUNDEROUS, METEORIC)) {
            assertTrue(enchantment.method_8192(new class_1799(mace)));
            assertFalse(enchantment.method_8192(new class_1799(ModItems.ANCIENT_DAGGER)));
        }
    }

    @Test
    void thunderousAfterAFallStrikesEveryLivingEntityInRangeButTheAttacker() {
        class_1657 player = Game.player(world, stack(mace, THUNDEROUS, 1));
        class_1309 target = zombieAt(0, 2), near = zombieAt(4, 2);
        zombieAt(20, 2);
        player.method_7324(target);
        assertTrue(entities(class_1538.class).isEmpty());
        // A fall distance of 7 triggers the strike, where the earlier hit with no fall did not.
        player.field_6017 = 7;
        player.method_7324(target);
        List<Double> struck = entities(class_1538.class).stream().map(class_1297::method_23317).toList();
        // Strikes land at 0 and 4, matching the x of the target and of the near zombie, but not at
        // the zombie with x 20.
        assertEquals(List.of(0.0, 4.0), struck);
    }

    @Test
    void meteoricSetsFireAndExplodesAfterALongFall() {
        class_1657 player = Game.player(world, stack(mace, METEORIC, 1));
        class_1309 target = zombieAt(0, 2);
        player.method_7324(target);
        // A Meteoric hit with no fall sets the target's method_20802 value to 100 and causes no
        // explosion.
        assertEquals(100, target.method_20802());
        assertTrue(world.explosions.isEmpty());
        player.field_6017 = 9;
        player.method_7324(target);
        // After a fall of 9, an explosion of power 2 is credited to the player at the target's
        // position (0, 0, 2).
        assertEquals(new class_1937.Explosion(player, 0, 0, 2, 2.0f), world.explosions.get(0));
    }

    @Test
    void olympicSpearThrowsAfterTenTicksOfHold() {
        assertTrue(OLYMPIC.method_8192(new class_1799(spear)));
        assertFalse(OLYMPIC.method_8192(new class_1799(class_1802.field_8600)));
        class_1799 held = stack(spear, OLYMPIC, 1);
        // Two spears are held so that the count can be checked after one throw.
        held.method_7939(2);
        class_1657 player = Game.player(world, held);
        use(player);
        assertEquals(72000, player.method_6014());
        // Released after 9 ticks nothing is thrown; a hold of 10 ticks is needed.
        Game.tick(world, 9);
        player.method_6075();
        assertTrue(entities(ThrownSpearEntity.class).isEmpty());
        use(player);
        Game.tick(world, 10);
        player.method_6075();
        ThrownSpearEntity thrown = entities(ThrownSpearEntity.class).get(0);
        // The thrown entity carries a single spear and leaves at speed 2.5, and the held stack
        // drops from 2 to 1.
        assertEquals(1, thrown.getSpearStack().method_7947());
        assertEquals(2.5, Math.sqrt(thrown.method_18798().method_1027()), 1e-6);
        assertEquals(1, held.method_7947());
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_15001));
        // With the field_7477 ability flag set, a further throw leaves the held count at 1.
        player.method_31549().field_7477 = true;
        use(player);
        Game.tick(world, 10);
        player.method_6075();
        assertEquals(1, held.method_7947());
    }

    private ThrownSpearEntity spearFrom(class_1657 player) {
        ThrownSpearEntity thrown = new ThrownSpearEntity(ModEntities.THROWN_SPEAR, world, player, new class_1799(spear));
        // Passes 2.5, the same speed the olympic throw shows.
        thrown.method_24919(player, 0, 0, 0, 2.5f, 1);
        world.method_8649(thrown);
        return thrown;
    }

    @Test
    void thrownSpearPiercesTwoStopsOnTheThirdAndSticksInTheGround() {
        class_1657 player = Game.player(world, class_1799.field_8037);
        // Zombies sit every 3 blocks along z. Within 6 ticks the first three lose 8 each and the
        // fourth is untouched.
        List<class_1309> targets = List.of(zombieAt(0, 3), zombieAt(0, 6), zombieAt(0, 9), zombieAt(0, 12));
        ThrownSpearEntity thrown = spearFrom(player);
        Game.tick(world, 6);
        assertEquals(List.of(12f, 12f, 12f, 20f), targets.stream().map(class_1309::method_6032).toList());
        // After the third hit the spear is in the ground and field_1350 of its velocity is
        // negative.
        assertTrue(thrown.isInGround() && thrown.method_18798().field_1350 < 0);
        for (class_1309 target : targets) target.method_31472();
        ThrownSpearEntity flying = spearFrom(player);
        Game.tick(world, 40);
        // With nothing in its path, a spear lands within 40 ticks with zero velocity, and
        // field_15104 is among the sounds recorded.
        assertTrue(flying.isInGround() && flying.method_18798().method_1027() == 0);
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_15104));
    }

    @Test
    void groundedSpearGoesToATouchingPlayersInventoryUnlessItIsFull() {
        class_1657 player = Game.player(world, class_1799.field_8037);
        ThrownSpearEntity thrown = spearFrom(player);
        Game.tick(world, 40);
        class_1657 full = Game.player(world, class_1799.field_8037);
        // With all 36 slots filled, the first touch leaves the spear in the world, and the second
        // player takes it into the main hand.
        for (int i = 0; i < 36; i++) full.method_31548().setStack(i, new class_1799(class_1802.field_8600));
        thrown.method_5694(full);
        assertFalse(thrown.isRemoved());
        thrown.method_5694(player);
        assertTrue(thrown.isRemoved());
        assertSame(spear, player.method_5998(class_1268.field_5808).method_7909());
    }

    @Test
    void thrownSpearNbtRoundTripsItsStackAndHits() {
        class_1657 player = Game.player(world, class_1799.field_8037);
        zombieAt(0, 3);
        ThrownSpearEntity thrown = spearFrom(player);
        // Sets an Olympic stack after launch; the load must bring back both its item and its
        // enchantment level.
        thrown.setSpearStack(stack(spear, OLYMPIC, 1));
        Game.tick(world, 3);
        class_2487 nbt = new class_2487();
        // Writes, loads into a new entity and writes again, so a field lost while saving or while
        // loading would show up in the second tag.
        thrown.method_5652(nbt);
        ThrownSpearEntity loaded = new ThrownSpearEntity(ModEntities.THROWN_SPEAR, world);
        loaded.method_5749(nbt);
        class_2487 again = new class_2487();
        loaded.method_5652(again);
        // The single zombie at z 3 was hit within the 3 ticks, and that hit count survives the
        // round trip.
        assertEquals(1, again.method_10550("EntityHits"));
        assertSame(spear, loaded.getSpearStack().method_7909());
        assertEquals(1, class_1890.method_8225(OLYMPIC, loaded.getSpearStack()));
    }

    @Test
    void recklessRiptideLaunchesThePlayerForHealth() {
        class_1799 trident = stack(class_1802.field_8547, RECKLESS_RIPTIDE, 2);
        class_1657 player = Game.player(world, trident);
        use(player);
        // Released after 9 ticks nothing happens; after 10 ticks, level 2 costs 6 health, 10
        // durability and one use statistic.
        Game.tick(world, 9);
        player.method_6075();
        assertEquals(20, player.method_6032());
        use(player);
        Game.tick(world, 10);
        player.method_6075();
        assertEquals(14, player.method_6032());
        assertEquals(10, trident.method_7919());
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(class_1802.field_8547)));
        // At level 2, field_1350 of the velocity is 2.25, riptideTicks is 20 and method_23318
        // gives 1.2.
        assertEquals(2.25, player.method_18798().field_1350, 1e-5);
        assertEquals(20, player.riptideTicks);
        assertEquals(1.2, player.method_23318(), 1e-6);
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_14717));

        // In the world built with true, level 5 costs no health and field_1350 of the velocity is
        // 3.0.
        class_1937 client = new class_1937(true);
        class_1657 capped = Game.player(client, stack(class_1802.field_8547, RECKLESS_RIPTIDE, 5));
        use(capped);
        Game.tick(client, 10);
        capped.method_6075();
        assertEquals(20, capped.method_6032());
        assertEquals(3.0, capped.method_18798().field_1350, 1e-5);
    }

    @Test
    void enchantmentRules() {
        class_1799 trident = new class_1799(class_1802.field_8547), dagger = new class_1799(ModItems.ANCIENT_DAGGER);
        // Each row holds the expected method_8183, method_8182(1) and method_20742(1) values, in
        // the order of the list below; the two mace enchantments and Olympic share the range 11 to
        // 16.
        int[][] expected = {{3, 17, 50}, {1, 15, 50}, {1, 20, 50}, {1, 25, 50}, {3, 11, 16}, {3, 11, 16}, {1, 11, 16}};
        List<class_1887> all = List.of(RECKLESS_RIPTIDE, SUSCEPTIBLE, EXALTED, ANARCHICAL, THUNDEROUS, METEORIC, OLYMPIC);
        for (int i = 0; i < all.size(); i++) {
            class_1887 e = all.get(i);
            assertEquals(List.of(expected[i][0], expected[i][1], expected[i][2]), List.of(e.method_8183(), e.method_8182(1), e.method_20742(1)));
        }
        assertTrue(RECKLESS_RIPTIDE.method_8192(trident) && !RECKLESS_RIPTIDE.method_8192(dagger));
        for (class_1887 e : List.of(SUSCEPTIBLE, EXALTED, ANARCHICAL)) {
            assertTrue(e.method_8192(dagger) && !e.method_8192(trident));
            // The three dagger enchantments exclude one another and also themselves, but each one
            // combines with Reckless Riptide.
            for (class_1887 other : List.of(SUSCEPTIBLE, EXALTED, ANARCHICAL)) assertFalse(e.method_8188(other));
            assertTrue(e.method_8188(RECKLESS_RIPTIDE));
        }
        // Reckless Riptide excludes class_1893.field_9104, field_9120 and field_9117.
        for (class_1887 e : List.of(class_1893.field_9104, class_1893.field_9120, class_1893.field_9117)) assertFalse(RECKLESS_RIPTIDE.method_8188(e));
    }
}
