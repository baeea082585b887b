// Stand-in for Fabric API's ModelLoadingPlugin: registered plugins add model ids to bake.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.class_2960;

public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new CopyOnWriteArrayList<>();

    void onInitializeModelLoader(Context pluginContext);

    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    interface Context {
        void addModels(class_2960... ids);
    }
}
