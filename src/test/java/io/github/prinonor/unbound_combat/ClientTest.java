/*
 * Checks the mod's client side. It covers the hotbar pass that draws a stored-damage bar, the
 * dagger model variant chosen by enchantment, the trident's render transforms, the two entity
 * renderers and the data generator. Pixel tests draw the HUD into an image and sample fixed
 * points. Render tests record each drawn model and its matrix through a capturing class_4588.
 */
package io.github.prinonor.unbound_combat;

import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.ANARCHICAL;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.EXALTED;
import static io.github.prinonor.unbound_combat.enchantments.ModEnchantments.SUSCEPTIBLE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import io.github.prinonor.unbound_combat.client.UnboundCombatDataGenerator;
import io.github.prinonor.unbound_combat.entities.DarkBoltEntity;
import io.github.prinonor.unbound_combat.entities.ModEntities;
import io.github.prinonor.unbound_combat.entities.ThrownSpearEntity;
import io.github.prinonor.unbound_combat.items.AncientDaggerItem;
import io.github.prinonor.unbound_combat.items.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1059;
import net.minecraft.class_1092;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5617;
import net.minecraft.class_763;
import net.minecraft.class_811;
import net.minecraft.class_897;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    private static final class_310 CLIENT = class_310.method_1551();
    /**
     * ARGB colors expected at the sampled pixels: the bar fill, black, and the plain hotbar.
     */
    private static final int GOLD = 0xFFE0A51B, BLACK = 0xFF000000, HOTBAR = 0xFF8B8B8B;
    private final class_1937 world = new class_1937(true);

    @BeforeAll
    static void start() {
        Game.start();
        CLIENT.bakedModelManager.reload();
    }

    /**
     * Sets field_1842 and field_1724 from the arguments and draws one HUD frame into a 400 by 300
     * image. Both are reset before any assertion, so a failing check cannot leave them set for the
     * next test.
     */
    private static int[] hud(boolean hidden, boolean withPlayer, class_1657 player) {
        CLIENT.field_1690.field_1842 = hidden;
        CLIENT.field_1724 = withPlayer ? player : null;
        class_332 context = new class_332(400, 300);
        CLIENT.inGameHud.method_1759(0, context);
        CLIENT.field_1690.field_1842 = false;
        CLIENT.field_1724 = null;
        // The pass must leave depth testing switched on after it draws.
        assertTrue(RenderSystem.isDepthTestEnabled());
        // The hotbar is centred at 200 with its left edge 91 to the left, and slots are 20 wide,
        // so slot 3 gives x = 109 + 60 + 5 = 174 and the last sample, in slot 1, is at 109 + 20 +
        // 5 = 134.
        int x = 200 - 91 + 3 * 20 + 5;
        return new int[] {context.image.getRGB(x, 291), context.image.getRGB(x + 6, 291), context.image.getRGB(x + 7, 291),
                context.image.getRGB(x + 6, 292), context.image.getRGB(x + 13, 291), context.image.getRGB(200 - 91 + 20 + 5, 291)};
    }

    @Test
    void hotbarPassDrawsAStoredDamageBarUnderEachChargedDagger() {
        class_1657 player = new class_1657(world);
        class_1799 charged = new class_1799(ModItems.ANCIENT_DAGGER);
        AncientDaggerItem.setStoredDamage(charged, 10);
        player.method_31548().setStack(3, charged);
        player.method_31548().setStack(1, new class_1799(ModItems.ANCIENT_DAGGER));
        // A bank of 10 fills x through x + 6 in gold. Pixel x + 7 and the one under x + 6 are
        // black, x + 13 keeps the hotbar color, and the empty dagger in slot 1 gets no bar.
        assertEquals(List.of(GOLD, GOLD, BLACK, BLACK, HOTBAR, HOTBAR), asList(hud(false, true, player)));
        // Setting field_1842, or drawing with no player, suppresses the bar, so every sample stays
        // at the hotbar color.
        assertEquals(List.of(HOTBAR, HOTBAR, HOTBAR, HOTBAR, HOTBAR, HOTBAR), asList(hud(true, true, player)));
        assertEquals(List.of(HOTBAR, HOTBAR, HOTBAR, HOTBAR, HOTBAR, HOTBAR), asList(hud(false, false, player)));
    }

    private static List<Integer> asList(int[] values) {
        List<Integer> out = new ArrayList<>();
        for (int v : values) out.add(v);
        return out;
    }

    private static String model(class_1092 manager, class_1799 stack) {
        // Returns the path of the model id that a fresh class_763 over the given manager picks for
        // the stack.
        return new class_763(manager).method_3308(stack).id().method_12832();
    }

    @Test
    void enchantedDaggersGetTheirModelVariantsWhenBaked() {
        class_1092 manager = CLIENT.bakedModelManager;
        assertEquals("item/ancient_dagger", model(manager, Game.stack(ModItems.ANCIENT_DAGGER)));
        // With several enchantments the variant follows a priority: Susceptible wins over Exalted,
        // and Exalted wins over Anarchical.
        assertEquals("item/ancient_dagger_susceptible", model(manager, Game.stack(ModItems.ANCIENT_DAGGER, EXALTED, SUSCEPTIBLE)));
        assertEquals("item/ancient_dagger_exalted", model(manager, Game.stack(ModItems.ANCIENT_DAGGER, ANARCHICAL, EXALTED)));
        assertEquals("item/ancient_dagger_anarchical", model(manager, Game.stack(ModItems.ANCIENT_DAGGER, ANARCHICAL)));
        List<ModelLoadingPlugin> plugins = List.copyOf(ModelLoadingPlugin.PLUGINS);
        // The plugin list is emptied only while a second manager reloads, and it is put back
        // before the assertion, so the shared list is restored even if that assertion fails.
        ModelLoadingPlugin.PLUGINS.clear();
        class_1092 withoutVariants = new class_1092();
        withoutVariants.reload();
        ModelLoadingPlugin.PLUGINS.addAll(plugins);
        assertEquals("item/ancient_dagger", model(withoutVariants, Game.stack(ModItems.ANCIENT_DAGGER, SUSCEPTIBLE)));
    }

    private static Matrix4f drawn(class_1657 holder, class_1799 stack, class_811 mode) {
        class_4588 out = new class_4588();
        class_4587 matrices = new class_4587();
        // Sends every layer to one recorder, which must receive exactly one model, and the matrix
        // stack must end at depth 1.
        CLIENT.itemRenderer.method_23177(holder, stack, mode, false, matrices, layer -> out, null, 0, 0, 0);
        assertEquals(1, out.models.size());
        assertEquals(1, matrices.depth());
        return out.matrices.get(0);
    }

    private static Matrix4f flat() {
        return new Matrix4f().translate(-0.625f, -1.05f, 0.005f).rotateY((float) Math.toRadians(90)).rotateZ((float) Math.toRadians(45));
    }

    @Test
    void tridentIsDrawnFlatOutsideTheGuiGroundAndFixedModes() {
        class_1799 trident = new class_1799(class_1802.field_8547);
        class_1657 holder = Game.player(world, trident);
        assertTrue(drawn(holder, trident, class_811.THIRD_PERSON_RIGHT_HAND).equals(flat().scale(1.25f), 1e-5f));
        trident.use(world, holder, class_1268.field_5808);
        // While the trident is in use, the flat transform is turned by pi about Z and shifted
        // before the same 1.25 scale.
        Matrix4f using = flat().rotateZ((float) Math.PI).translate(-0.425f, -0.65f, 0).scale(1.25f);
        assertTrue(drawn(holder, trident, class_811.THIRD_PERSON_RIGHT_HAND).equals(using, 1e-5f));
        Matrix4f firstPerson = new Matrix4f().translate(-0.5f, -0.5f, -0.45f).scale(1.25f);
        for (class_811 mode : List.of(class_811.field_4321, class_811.field_4322)) assertTrue(drawn(holder, trident, mode).equals(firstPerson, 1e-5f));
        // Modes field_4317, field_4318 and field_4319 leave the matrix at identity, and a dagger
        // in third person is left at identity too, so these transforms are tied to the trident.
        for (class_811 mode : List.of(class_811.field_4317, class_811.field_4318, class_811.field_4319)) assertTrue(drawn(holder, trident, mode).equals(new Matrix4f(), 1e-6f));
        assertTrue(drawn(holder, new class_1799(ModItems.ANCIENT_DAGGER), class_811.THIRD_PERSON_RIGHT_HAND).equals(new Matrix4f(), 1e-6f));
    }

    @Test
    void entityRenderersDrawTheBoltItemAndTheTurnedSpearStack() {
        class_5617.class_5618 context = new class_5617.class_5618(CLIENT.itemRenderer);
        class_1657 player = Game.player(world, class_1799.field_8037);
        class_4588 out = new class_4588();
        // The dark bolt renderer comes from the registry, so this also checks its registration; it
        // records item/dark_bolt as the first model.
        EntityRendererRegistry.get(ModEntities.DARK_BOLT).create(context).method_3936(new DarkBoltEntity(world, player), 0, 0, new class_4587(), layer -> out, 0);
        ThrownSpearEntity spear = new ThrownSpearEntity(ModEntities.THROWN_SPEAR, world, player, new class_1799(ModItems.ANCIENT_DAGGER));
        spear.method_36456(30);
        spear.method_36457(10);
        class_897<ThrownSpearEntity> renderer = EntityRendererRegistry.get(ModEntities.THROWN_SPEAR).create(context);
        renderer.method_3936(spear, 0, 0, new class_4587(), layer -> out, 0);
        assertEquals(List.of("item/dark_bolt", "item/ancient_dagger"), out.models.stream().map(m -> m.id().method_12832()).toList());
        // Angles 30 and 10 give a turn of 30 - 90 about Y followed by 10 + 90 about Z, checked on
        // the second recorded draw.
        Matrix4f turned = new Matrix4f().rotateY((float) Math.toRadians(30 - 90)).rotateZ((float) Math.toRadians(10 + 90));
        assertTrue(out.matrices.get(1).equals(turned, 1e-5f));
        assertEquals(class_1059.field_5275, renderer.method_3931(spear));
    }

    @Test
    void dataGeneratorCreatesOneEmptyPack() {
        FabricDataGenerator generator = new FabricDataGenerator();
        new UnboundCombatDataGenerator().onInitializeDataGenerator(generator);
        assertEquals(1, generator.packs.size());
    }
}
