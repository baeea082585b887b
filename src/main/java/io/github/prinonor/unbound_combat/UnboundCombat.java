/*
 * Common entry point: on startup it registers the mod's status effects, items, enchantments,
 * potions, item groups, loot changes, entities and the dark bolt attack hook, then logs one line.
 */
package io.github.prinonor.unbound_combat;

import io.github.prinonor.unbound_combat.effects.ModPotions;
import io.github.prinonor.unbound_combat.effects.ModStatusEffects;
import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;
import io.github.prinonor.unbound_combat.entities.ModEntities;
import io.github.prinonor.unbound_combat.items.ModItemGroups;
import io.github.prinonor.unbound_combat.items.ModItems;
import io.github.prinonor.unbound_combat.loot.ModLootTableModifiers;

import java.util.logging.Logger;

import net.fabricmc.api.ModInitializer;

public class UnboundCombat implements ModInitializer {
    public static final String MOD_ID = "unbound_combat";
    public static final Logger LOGGER = Logger.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModStatusEffects.register();
        ModItems.register();
        ModEnchantments.register();
        // Runs after ModStatusEffects.register because the envenomed potion wraps the status
        // effect registered there.
        ModPotions.register();
        ModItemGroups.register();
        ModLootTableModifiers.modifyLootTables();
        ModEntities.register();
        DarkBoltAttackHandler.register();

        LOGGER.info("Mod Initialized");
    }
}
