// Stand-in for Fabric API's FabricDataGenerator: the packs a data generator creates; the stand-in has no providers to add, so a run writes nothing.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public final class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public void run() {
    }

    public static final class Pack {
    }
}
