// Stand-in for Minecraft's BakedModelManager: a reload bakes each item's model and each plugin-added id that has a model file.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

public class class_1092 {
    private final class_1087 missing = new class_1087(new class_2960("minecraft", "builtin/missing"));
    private Map<class_2960, class_1087> models = new HashMap<>();

    public void reload() {
        Set<class_2960> ids = new LinkedHashSet<>();
        for (class_2960 item : class_7923.field_41178.ids()) ids.add(new class_2960(item.method_12836(), "item/" + item.method_12832()));
        for (ModelLoadingPlugin plugin : ModelLoadingPlugin.PLUGINS) plugin.onInitializeModelLoader(added -> ids.addAll(List.of(added)));
        Map<class_2960, class_1087> baked = new HashMap<>();
        for (class_2960 id : ids) {
            // Only the file's presence is checked; Minecraft reads and bakes the JSON, which this
            // stub never opens.
            if (ClassLoader.getSystemResource("assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json") != null) baked.put(id, new class_1087(id));
        }
        models = baked;
    }

    public class_1087 getModel(class_2960 id) {
        return models.getOrDefault(id, missing);
    }

    public class_1087 method_4744() {
        return missing;
    }
}
