// Stand-in for Fabric Loader's entrypoint runner: calls the main, client and (with fabric-api.datagen set) datagen entrypoints of every fabric.mod.json.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class Launch {
    private static boolean done;

    public static synchronized void runEntrypoints() {
        if (done) return;
        done = true;
        List<JsonObject> mods = MixinAgent.modJsons();
        for (Object o : create(mods, "main")) ((ModInitializer) o).onInitialize();
        for (Object o : create(mods, "client")) ((ClientModInitializer) o).onInitializeClient();
        if (System.getProperty("fabric-api.datagen") != null)
            for (Object o : create(mods, "fabric-datagen")) {
                FabricDataGenerator generator = new FabricDataGenerator();
                ((DataGeneratorEntrypoint) o).onInitializeDataGenerator(generator);
                generator.run();
            }
    }

    private static List<Object> create(List<JsonObject> mods, String key) {
        List<Object> out = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject eps = mod.getAsJsonObject("entrypoints");
            if (eps == null || !eps.has(key)) continue;
            for (JsonElement e : eps.getAsJsonArray(key)) {
                // Only plain class names work here; Fabric Loader also accepts member references
                // such as Class::method and language adapters, which fail in this stub.
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                try {
                    out.add(Class.forName(name, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("cannot create entrypoint " + name, ex);
                }
            }
        }
        return out;
    }
}
