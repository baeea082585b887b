// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14717 = of("item.trident.riptide_1");
    public static final class_3414 field_14970 = of("entity.blaze.shoot");
    public static final class_3414 field_15001 = of("item.trident.throw");
    public static final class_3414 field_15008 = of("entity.item.break");
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(of("block.note_block.chime"));
    public static final class_3414 field_15104 = of("item.trident.hit_ground");
    public static final class_3414 field_15150 = of("item.shield.block");
    public static final class_3414 field_15213 = of("item.trident.hit");

    private static class_3414 of(String path) {
        return new class_3414(new class_2960("minecraft", path));
    }
}
