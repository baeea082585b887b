// Stand-in for Minecraft's World: time, entities, damage sources, and the sounds and explosions made (kept in lists).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    private long time;
    private final List<class_1297> entities = new ArrayList<>();
    final class_8109 damageSources = new class_8109();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, float volume, float pitch) { }

    public record Explosion(class_1297 source, double x, double y, double z, float power) { }

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    public void tick() {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) if (!e.isRemoved()) e.method_5773();
        entities.removeIf(class_1297::isRemoved);
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public Iterable<class_1297> method_27909() {
        return new ArrayList<>(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.method_5829().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    /**
     * Records the sound in the list instead of playing it, and the category is not kept.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, volume, pitch));
    }

    /**
     * Only records the explosion: nothing is damaged or broken, the type is dropped, and no
     * explosion object is returned as in Minecraft.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        explosions.add(new Explosion(source, x, y, z, power));
    }

    public enum class_7867 { field_40888 }
}
