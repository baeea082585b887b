/*
 * Checks the mod's registered content: the envenomed potion, the creative tab and its order, the
 * dagger's place in chest loot, and an English translation for each mod name. Tab entries are
 * flattened into strings of item path, enchantments and potion, so the whole ordered list can be
 * compared at once.
 */
package io.github.prinonor.unbound_combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.prinonor.unbound_combat.effects.ModStatusEffects;
import io.github.prinonor.unbound_combat.items.ModItems;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.class_1293;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_60;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ContentTest {
    /**
     * Registry id under which the mod's creative tab is looked up.
     */
    private static final class_2960 ID = new class_2960("unbound_combat", "unbound_combat");

    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void envenomedPotionHoldsOneEffect() {
        class_1842 potion = class_7923.field_41179.get(new class_2960("unbound_combat", "envenomed"));
        class_1293 effect = potion.effects.get(0);
        assertEquals(List.of(ModStatusEffects.ENVENOMED, 900, 0), List.of(effect.effect, effect.duration, effect.amplifier));
        assertEquals(1, potion.effects.size());
    }

    private static String describe(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        StringBuilder out = new StringBuilder(class_7923.field_41178.method_10221(stack.method_7909()).method_12832());
        // Enchantments from both the Enchantments and StoredEnchantments compounds are appended as
        // id=level, so daggers and books share one format.
        for (String key : List.of("Enchantments", "StoredEnchantments")) nbt.method_10562(key).values.forEach((id, level) -> out.append(' ').append(id).append('=').append(level));
        // The Potion value is appended only when the key is present, giving strings such as potion
        // unbound_combat:envenomed.
        return nbt.method_10545("Potion") ? out + " " + nbt.getString("Potion") : out.toString();
    }

    @Test
    void creativeTabShowsTheDaggersBooksAndPotionsInOrder() {
        class_1761 tab = class_7923.field_44687.get(ID);
        assertSame(ModItems.ANCIENT_DAGGER, tab.getIcon().method_7909());
        assertEquals("Unbound Combat", tab.getDisplayName().getString());
        String p = "unbound_combat:";
        assertEquals(List.of("ancient_dagger", "ancient_dagger " + p + "susceptible=1", "ancient_dagger " + p + "exalted=1", "ancient_dagger " + p + "anarchical=1",
                "enchanted_book " + p + "reckless_riptide=3", "enchanted_book " + p + "susceptible=1", "enchanted_book " + p + "exalted=1",
                "enchanted_book " + p + "anarchical=1", "enchanted_book " + p + "thunderous=3", "enchanted_book " + p + "meteoric=3",
                "enchanted_book " + p + "olympic=1", "potion " + p + "envenomed", "splash_potion " + p + "envenomed",
                "lingering_potion " + p + "envenomed", "tipped_arrow " + p + "envenomed"),
                tab.method_47313().stream().map(ContentTest::describe).toList());
    }

    private static int daggers(class_2960 table) {
        class_52 built = new class_60().getTable(table);
        // A fixed seed makes the count the same on every run, so the bounds below cannot fail by
        // chance.
        Random random = new Random(42);
        int daggers = 0;
        // A single roll may yield several stacks, so this counts dagger stacks across 2000 rolls,
        // not rolls that contain a dagger.
        for (int i = 0; i < 2000; i++) daggers += (int) built.roll(random).stream().filter(s -> s.method_7909() == ModItems.ANCIENT_DAGGER).count();
        return daggers;
    }

    @Test
    void netherFortressChestsRollADaggerOneTimeInTen() {
        int daggers = daggers(class_39.field_615);
        // At one in ten, 2000 rolls expect 200, and the range 150 to 250 allows for spread; the
        // simple dungeon table yields none.
        assertTrue(daggers > 150 && daggers < 250, "daggers: " + daggers);
        assertEquals(0, daggers(new class_2960("minecraft", "chests/simple_dungeon")));
    }

    @Test
    void everyNameHasAnEnglishTranslation() {
        List<String> keys = new ArrayList<>(List.of("item.unbound_combat.ancient_dagger", "item.unbound_combat.dark_bolt", "effect.unbound_combat.envenomed"));
        for (class_2960 id : class_7923.field_41176.ids()) if (id.method_12836().equals("unbound_combat")) keys.add("enchantment.unbound_combat." + id.method_12832());
        for (String item : List.of("potion", "splash_potion", "lingering_potion", "tipped_arrow")) keys.add("item.minecraft." + item + ".effect.envenomed");
        // Three fixed keys, four potion item keys and seven mod enchantments make 14, so a change
        // in the enchantment count shows up here.
        assertEquals(14, keys.size());
        // A key with no translation renders as itself, which assertNotEquals catches.
        for (String key : keys) assertNotEquals(key, class_2561.method_43471(key).getString());
    }
}
