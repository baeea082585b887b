package io.github.prinonor.unbound_combat.client;

import com.mojang.blaze3d.systems.RenderSystem;

import io.github.prinonor.unbound_combat.items.AncientDaggerItem;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class StoredDamageBarRenderer {
    // Bar dimensions: 13 pixels wide, 2 pixels tall (like durability bar)
    private static final int BAR_WIDTH = 13;
    private static final int BAR_HEIGHT = 2;
    private static final int BAR_COLOR = 0xFFE0A51B; // Gold color
    private static final int BAR_BACKGROUND = 0xFF000000; // Black for empty part

@SuppressWarnings("deprecation")
    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        // Skips drawing when the HUD is hidden or the player or interaction manager is not ready
        // yet.
        if (client.field_1690.field_1842 || client.field_1724 == null || client.field_1761 == null) {
            return;
        }

        class_1661 inventory = client.field_1724.method_31548();
        // Vanilla hotbar is 182 pixels wide and centred, so its left edge is half the screen width
        // minus 91.
        int hotbarX = (context.method_51421() / 2) - 91; // Starting X of hotbar
        int hotbarY = context.method_51443() - 22; // Y of hotbar

        // Disable depth testing to render on top of other elements
        RenderSystem.disableDepthTest();
        context.method_51448().method_22903();
        // Translate to render on top
        context.method_51448().method_46416(0, 0, 400);

        // Iterates hotbar slots only; with 9 slots, slot 3 puts the bar at hotbarX + 65.
        for (int i = 0; i < class_1661.method_7368(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() instanceof AncientDaggerItem) {
                float progress = AncientDaggerItem.getStoredDamageProgress(stack);
                // Empty daggers get no bar at all, not even the black background.
                if (progress <= 0.0f) continue; // Skip if no stored damage

                int itemX = hotbarX + i * 20 + 5; // Each slot is 20 pixels wide, center the bar
                int barY = hotbarY + 13; // Just below the hotbar slot

                // Draw background (empty part)
                context.method_25294(itemX, barY, itemX + BAR_WIDTH, barY + BAR_HEIGHT, BAR_BACKGROUND);

                // Draw filled part
                int filledWidth = Math.round(progress * BAR_WIDTH);
                // Filled part is one pixel shorter than the background, leaving a black line under
                // it; progress 0.5 gives round(6.5) = 7 pixels.
                context.method_25294(itemX, barY, itemX + filledWidth, barY + BAR_HEIGHT - 1, BAR_COLOR);
            }
        }

        // Pop and depth re-enable must pair with the push and disable above or later HUD drawing
        // is corrupted.
        context.method_51448().method_22909();
        RenderSystem.enableDepthTest();
    }
}
