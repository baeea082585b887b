/*
 * Adds three extra dagger item models, one per enchantment tier, to client model loading so they
 * load alongside the normal models; UnboundCombatClient registers this plugin.
 */
package io.github.prinonor.unbound_combat.client;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_2960;

public class ModModelProvider implements ModelLoadingPlugin {
    @Override
    public void onInitializeModelLoader(Context pluginContext) {
        // Load custom models for each enchanted tier of the Ancient Dagger
        pluginContext.addModels(
            new class_2960("unbound_combat", "item/ancient_dagger_susceptible"),
            new class_2960("unbound_combat", "item/ancient_dagger_exalted"),
            new class_2960("unbound_combat", "item/ancient_dagger_anarchical")
        );
    }
}
