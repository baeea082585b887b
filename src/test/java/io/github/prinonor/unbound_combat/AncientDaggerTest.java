/*
 * Exercises the ancient dagger's parry block in a server world. A use starts the block, and a hit
 * during it is cancelled with half its damage banked on the stack. Letting the block run out, or
 * releasing it early, puts the dagger on cooldown. The bank is capped at 20 and half of it is
 * added to the next attack. Exalted and Anarchical change how the block and the attack behave.
 * Game.start runs once for the class, and each test builds its player with Game.player and
 * Game.stack and advances time with Game.tick.
 */
package io.github.prinonor.unbound_combat;

import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.ANARCHICAL;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.EXALTED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.prinonor.unbound_combat.entities.DarkBoltEntity;
import io.github.prinonor.unbound_combat.items.AncientDaggerItem;
import io.github.prinonor.unbound_combat.items.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AncientDaggerTest {
    /**
     * JUnit creates a new instance for each test by default, so each test starts with its own
     * world, entity list and recorded sounds.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() {
        Game.start();
    }

    private class_1657 holding(class_1887... enchantments) {
        return Game.player(world, Game.stack(ModItems.ANCIENT_DAGGER, enchantments));
    }

    private static class_1799 dagger(class_1657 player) {
        return player.method_5998(class_1268.field_5808);
    }

    private static class_1269 use(class_1657 player) {
        return dagger(player).use(player.method_37908(), player, class_1268.field_5808).result();
    }

    private static void hit(class_1309 entity, float amount) {
        entity.method_5643(entity.method_48923().method_48830(), amount);
    }

    private boolean played(class_3414 sound) {
        return world.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    /**
     * Places the zombie at (0, 0, 3) in whichever world is passed; darkBoltRules passes the world
     * built with true.
     */
    private static class_1309 zombieAhead(class_1937 world) {
        class_1309 zombie = class_1299.ZOMBIE.method_5883(world);
        zombie.method_23327(0, 0, 3);
        world.method_8649(zombie);
        return zombie;
    }

    private static long bolts(class_1937 world) {
        List<Object> entities = new ArrayList<>();
        world.method_27909().forEach(entities::add);
        return entities.stream().filter(e -> e instanceof DarkBoltEntity).count();
    }

    @Test
    void parriedHitDoesNoHarmStoresHalfAndEndsTheBlockWithoutCooldown() {
        class_1657 player = holding();
        assertEquals(class_1269.CONSUME, use(player));
        Game.tick(world, 3);
        hit(player, 8);
        assertEquals(20, player.method_6032());
        // Half of the parried 8 is banked, 8 / 2 = 4, while health stays at the full 20.
        assertEquals(4, AncientDaggerItem.getStoredDamage(dagger(player)));
        assertFalse(player.method_6115());
        // The parry ends the block and sets neither the dagger's own cooldown nor the player's
        // cooldown check, so an immediate second use succeeds.
        assertFalse(AncientDaggerItem.isOnCooldown(dagger(player), world) || player.method_7357().method_7904(ModItems.ANCIENT_DAGGER));
        assertTrue(played(class_3417.field_15150));
        use(player);
        hit(player, 8);
        // The second parry adds to the bank instead of replacing it: 4 + 8 / 2 = 8.
        assertEquals(8, AncientDaggerItem.getStoredDamage(dagger(player)));
    }

    @Test
    void storedDamageIsCappedAtTwentyOnWriteAndRead() {
        class_1799 stack = new class_1799(ModItems.ANCIENT_DAGGER);
        AncientDaggerItem.setStoredDamage(stack, 25);
        // The setter clamps on write, so 25 is stored as 20.
        assertEquals(20, stack.method_7948().method_10583("StoredDamage"));
        // Writing 30 straight into the tag skips the setter, so the 20 read back shows that the
        // getter clamps as well.
        stack.method_7948().method_10548("StoredDamage", 30);
        assertEquals(20, AncientDaggerItem.getStoredDamage(stack));
        // Adding 4 at the cap leaves the bank at 20.
        AncientDaggerItem.addStoredDamage(stack, 4);
        assertEquals(20, AncientDaggerItem.getStoredDamage(stack));
    }

    @Test
    void blockRunningOutPutsTheDaggerOnCooldownUntilItsExactEndTick() {
        class_1657 player = holding();
        use(player);
        Game.tick(world, 10);
        assertFalse(player.method_6115());
        // ParryCooldown holds an absolute end tick, the current world time plus 60, not a count of
        // ticks left.
        assertEquals(world.method_8510() + 60, dagger(player).method_7948().method_10537("ParryCooldown"));
        assertTrue(player.method_7357().method_7904(ModItems.ANCIENT_DAGGER));
        // With the end tick at T + 60, use still fails at T + 59 and succeeds at exactly T + 60,
        // so the end tick itself is already free.
        Game.tick(world, 59);
        assertEquals(class_1269.FAIL, use(player));
        Game.tick(world, 1);
        assertEquals(class_1269.CONSUME, use(player));
    }

    @Test
    void earlyReleaseWithoutHitSetsTheCooldownWithASound() {
        class_1657 player = holding();
        use(player);
        Game.tick(world, 3);
        player.method_6075();
        // An early release without a hit sets the dagger's own cooldown but not the player's
        // cooldown check, unlike a block that runs out.
        assertTrue(AncientDaggerItem.isOnCooldown(dagger(player), world));
        assertFalse(player.method_7357().method_7904(ModItems.ANCIENT_DAGGER));
        assertTrue(played(class_3417.field_15008));
    }

    @Test
    void nextAttackAddsHalfTheStoreAndEmptiesIt() {
        class_1657 player = holding();
        class_1309 zombie = zombieAhead(world);
        player.method_7324(zombie);
        // The plain attack deals 4.5, so 20 becomes 15.5.
        assertEquals(20 - 4.5f, zombie.method_6032());
        AncientDaggerItem.setStoredDamage(dagger(player), 8);
        player.method_7324(zombie);
        // With 8 banked the attack adds 8 / 2 = 4 for 8.5 in all, and the whole bank is cleared,
        // not just the half that was used.
        assertEquals(20 - 4.5f - 8.5f, zombie.method_6032());
        assertEquals(0, AncientDaggerItem.getStoredDamage(dagger(player)));
    }

    /**
     * Collects the item's tooltip lines for this test's world as plain strings, in order.
     */
    private List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, world, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipShowsStoreBonusModeAndCooldown() {
        class_1799 stack = new class_1799(ModItems.ANCIENT_DAGGER);
        assertEquals(List.of("Stored Damage: 0.0"), tooltip(stack));
        AncientDaggerItem.setStoredDamage(stack, 7);
        // With 7 banked a bonus line showing half of it is added, 7 / 2 = 3.5; with 0 banked there
        // is no such line.
        assertEquals(List.of("Stored Damage: 7.0", "Next Attack Bonus: +3.5"), tooltip(stack));
        stack.method_7978(EXALTED, 1);
        assertEquals("Exalted Mode: Parry", tooltip(stack).get(2));
        AncientDaggerItem.setExaltedBlockMode(stack, true);
        // The cooldown is given in ticks and shown in seconds: 30 / 20 = 1.5s.
        AncientDaggerItem.setParryCooldown(stack, world, 30);
        assertEquals(List.of("Exalted Mode: Block", "Parry Cooldown: 1.5s"), tooltip(stack).subList(2, 4));
    }

    @Test
    void exaltedSneakUseTogglesBlockModeWhichCancelsEveryHitWithoutCooldown() {
        class_1657 player = holding(EXALTED);
        player.method_5660(true);
        // A sneaking use toggles the mode instead of blocking: it returns field_5812, sends the
        // mode as a message, and plays exactly one sound.
        assertEquals(class_1269.field_5812, use(player));
        assertEquals("Exalted Mode: Block", player.messages.get(0).getString());
        assertTrue(AncientDaggerItem.isExaltedBlockMode(dagger(player)));
        assertEquals(1, world.sounds.size());
        player.method_5660(false);
        use(player);
        // In block mode method_6014 reads 72000, so the block is still held 20 ticks later.
        assertEquals(72000, player.method_6014());
        Game.tick(world, 20);
        hit(player, 8);
        hit(player, 8);
        // Both hits are cancelled without ending the block, whereas a parry ends it after one hit.
        assertEquals(20, player.method_6032());
        assertTrue(player.method_6115() && played(class_3417.field_15150));
        player.method_6075();
        // Releasing from block mode leaves no cooldown and clears the blocking flag.
        assertFalse(AncientDaggerItem.isOnCooldown(dagger(player), world) || AncientDaggerItem.isBlocking(dagger(player)));
    }

    @Test
    void anarchicalAddsMainHandModifiersAndShortensTheBlock() {
        class_1657 player = holding(ANARCHICAL);
        class_1799 stack = dagger(player);
        List<String> names = stack.method_7909().getAttributeModifiers(stack, class_1304.field_6173).values().stream().map(class_1322::name).toList();
        assertTrue(names.contains("Anarchical damage") && names.contains("Anarchical speed"), names.toString());
        assertTrue(stack.method_7909().getAttributeModifiers(stack, class_1304.OFFHAND).isEmpty());
        class_1309 zombie = zombieAhead(world);
        player.method_7324(zombie);
        assertEquals(20 - 6, zombie.method_6032());
        use(player);
        // The Anarchical block lasts 5 ticks and then sets the cooldown, as a block that runs out
        // does; its attack deals 6 instead of 4.5.
        assertEquals(5, player.method_6014());
        Game.tick(world, 5);
        assertTrue(!player.method_6115() && AncientDaggerItem.isOnCooldown(stack, world));
    }

    @Test
    void blockingExaltedAttackFiresADarkBoltThatHitsWithDarkness() {
        class_1657 player = holding(EXALTED);
        AncientDaggerItem.setStoredDamage(dagger(player), 12);
        class_1309 zombie = zombieAhead(world);
        use(player);
        player.method_7324(zombie);
        // The blocking Exalted attack deals no direct damage and spends 10 of the 12 banked on one
        // bolt.
        assertEquals(20, zombie.method_6032());
        assertEquals(1, bolts(world));
        assertEquals(2, AncientDaggerItem.getStoredDamage(dagger(player)));
        Game.tick(world, 3);
        // Three ticks later the bolt has hit for 5, half of the 10 spent, applied field_38092 and
        // left the world.
        assertEquals(15, zombie.method_6032());
        assertTrue(zombie.method_6059(class_1294.field_38092));
        assertEquals(0, bolts(world));
    }

    @Test
    void darkBoltRules() {
        // In the world built with true, the same blocking Exalted attack deals no damage, fires no
        // bolt and leaves the bank at 12.
        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = Game.player(client, Game.stack(ModItems.ANCIENT_DAGGER, EXALTED));
        AncientDaggerItem.setStoredDamage(dagger(clientPlayer), 12);
        class_1309 target = zombieAhead(client);
        use(clientPlayer);
        clientPlayer.method_7324(target);
        assertEquals(20, target.method_6032());
        assertEquals(0, bolts(client));
        assertEquals(12, AncientDaggerItem.getStoredDamage(dagger(clientPlayer)));

        class_1657 low = holding(EXALTED);
        AncientDaggerItem.setStoredDamage(dagger(low), 9);
        class_1657 plain = holding();
        AncientDaggerItem.setStoredDamage(dagger(plain), 12);
        class_1309 zombie = zombieAhead(world);
        // Each player blocks, sneaks, swings and attacks. The Exalted one has only 9 banked and
        // the plain one lacks Exalted, so neither fires a bolt.
        for (class_1657 player : List.of(low, plain)) {
            use(player);
            player.method_5660(true);
            player.method_6104(class_1268.field_5808);
            player.method_7324(zombie);
        }
        assertEquals(0, bolts(world));
        // Both attacks land with their bonus instead: 4.5 + 9 / 2 = 9 and 4.5 + 12 / 2 = 10.5.
        assertEquals(20 - 9 - 10.5f, zombie.method_6032());

        class_1657 sneaking = holding(EXALTED);
        AncientDaggerItem.setStoredDamage(dagger(sneaking), 10);
        sneaking.method_5660(true);
        sneaking.method_6104(class_1268.field_5808);
        // With exactly 10 banked, a sneaking swing with no attack fires one bolt and spends all
        // 10, so 10 is enough to fire.
        assertEquals(1, bolts(world));
        assertEquals(0, AncientDaggerItem.getStoredDamage(dagger(sneaking)));
    }
}
