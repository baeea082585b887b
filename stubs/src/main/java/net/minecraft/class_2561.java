// Stand-in for Minecraft's Text: literal and translatable text; keys resolve from each loaded mod's en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.impl.MixinAgent;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250(() -> text);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(() -> Lang.get().getOrDefault(key, key));
    }

    final class Lang {
        private static Map<String, String> lang;

        /**
         * Keys load once, on first use, from each mod's en_us.json whatever language is chosen,
         * and are never reloaded, unlike Minecraft's, which follow the chosen language.
         */
        static synchronized Map<String, String> get() {
            if (lang != null) return lang;
            lang = new HashMap<>();
            for (JsonObject mod : MixinAgent.modJsons()) {
                InputStream file = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (file == null) continue;
                try (Reader in = new InputStreamReader(file, StandardCharsets.UTF_8)) {
                    new Gson().fromJson(in, JsonObject.class).entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return lang;
        }
    }
}
