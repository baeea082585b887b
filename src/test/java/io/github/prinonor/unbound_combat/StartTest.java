/*
 * Two end-to-end startup checks. The first runs the entrypoints in this JVM, collects every id in
 * the unbound_combat namespace from all registries as "registry path" strings, and compares them
 * with a fixed list. It then builds both mod entities' renderers to check their types. The second
 * launches a fresh JVM with the stubs jar as Java agent and the datagen property set, and expects
 * exit code 0, the ancient_dagger item id and the init message in the output, and nothing written
 * to its working directory.
 */
package io.github.prinonor.unbound_combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.prinonor.unbound_combat.client.render.ThrownSpearRenderer;
import io.github.prinonor.unbound_combat.entities.ModEntities;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_953;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void entrypointsRegisterTheModsContentAndRenderers() {
        // Launch runs entrypoints only on its first call, so this test sees whatever an earlier
        // start in the same JVM already registered.
        Game.start();
        List<String> ids = new ArrayList<>();
        for (class_2378<?> registry : class_7923.ALL) {
            for (class_2960 id : registry.ids()) if (id.method_12836().equals("unbound_combat")) ids.add(registry.name + " " + id.method_12832());
        }
        // List equality is order-sensitive, so reordering registrations, or the registries
        // themselves, fails this even when the same ids exist.
        assertEquals(List.of("mob_effect envenomed", "enchantment reckless_riptide", "enchantment susceptible", "enchantment exalted",
                "enchantment anarchical", "enchantment thunderous", "enchantment meteoric", "enchantment olympic",
                "entity_type dark_bolt", "entity_type thrown_spear", "item ancient_dagger", "item dark_bolt", "potion envenomed",
                "creative_mode_tab unbound_combat"), ids);
        class_5617.class_5618 context = new class_5617.class_5618(class_310.method_1551().itemRenderer);
        // get returns null for a type nobody registered, so a missing registration fails here with
        // a NullPointerException rather than an assertion message.
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(ModEntities.DARK_BOLT).create(context));
        assertInstanceOf(ThrownSpearRenderer.class, EntityRendererRegistry.get(ModEntities.THROWN_SPEAR).create(context));
    }

    @Test
    void startWithDatagenAppliesEveryMixinPrintsIdsAndWritesNothing() throws Exception {
        Path dir = Files.createTempDirectory("start");
        // A child process is needed because the agent must be attached at JVM start and Launch
        // runs only once per JVM; the jar and class paths resolve against the test's working
        // directory, so the stubs jar must be built beforehand.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-javaagent:" + new File("stubs/target/stubs.jar").getAbsolutePath(), "-Dfabric-api.datagen",
                "-cp", new File("target/classes").getAbsolutePath(), "net.minecraft.client.main.Main")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe; stderr
        // is merged in, so Mixin failure traces land here too.
        String out = new String(process.getInputStream().readAllBytes());
        // The captured output is the failure message, so a non-zero exit, such as the agent
        // halting with status 1, shows its cause in the report.
        assertEquals(0, process.waitFor(), out);
        assertTrue(out.contains("item unbound_combat:ancient_dagger") && out.contains("Mod Initialized"), out);
        // The child ran in the fresh temp directory, so any file it wrote relative to its working
        // directory makes this count nonzero.
        assertEquals(0, dir.toFile().list().length);
    }
}
