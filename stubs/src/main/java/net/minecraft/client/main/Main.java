// Stand-in for Minecraft's client start: runs the entrypoints, loads every mixin target (Mixin's audit), prints every registered id outside minecraft, and exits.
package net.minecraft.client.main;

import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Main {
    /**
     * Ignores args; Minecraft's client parses them.
     */
    public static void main(String[] args) {
        Launch.runEntrypoints();
        MixinEnvironment.getCurrentEnvironment().audit();
        for (class_2378<?> registry : class_7923.ALL) {
            for (class_2960 id : registry.ids()) {
                if (!id.method_12836().equals("minecraft")) System.out.println(registry.name + " " + id);
            }
        }
    }
}
