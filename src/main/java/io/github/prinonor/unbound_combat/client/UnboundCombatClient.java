/*
 * Client entry point: binds renderers to the dark bolt and thrown spear entity types and registers
 * the model plugin that loads the dagger tier models.
 */
package io.github.prinonor.unbound_combat.client;

import io.github.prinonor.unbound_combat.client.render.ThrownSpearRenderer;
import io.github.prinonor.unbound_combat.entities.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

public class UnboundCombatClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The dark bolt uses a stock vanilla renderer constructor rather than a custom class.
        EntityRendererRegistry.register(ModEntities.DARK_BOLT, class_953::new);
        EntityRendererRegistry.register(ModEntities.THROWN_SPEAR, ThrownSpearRenderer::new);
        ModelLoadingPlugin.register(new ModModelProvider());
    }
}
