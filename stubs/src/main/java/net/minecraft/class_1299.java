// Stand-in for Minecraft's EntityType: a factory and the dimensions of its entities.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_1311.field_17715, class_4048.method_18385(0, 0));
    public static final class_1299<class_1657> PLAYER = new class_1299<>((type, world) -> new class_1657(world), class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f));
    public static final class_1299<class_1309> ZOMBIE = new class_1299<>(class_1309::new, class_1311.field_17715, class_4048.method_18385(0.6f, 1.95f));
    private final class_4049<T> factory;
    public final class_4048 dimensions;

    /**
     * The spawn group argument is discarded here, unlike Minecraft's EntityType, which keeps it.
     */
    public class_1299(class_4049<T> factory, class_1311 group, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
