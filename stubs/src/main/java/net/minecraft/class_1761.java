// Stand-in for Minecraft's ItemGroup: icon, title and entries collected on request.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final class_7914 entries;

    private class_1761(class_7913 builder) {
        this.icon = builder.icon;
        this.displayName = builder.displayName;
        this.entries = builder.entries;
    }

    public class_1799 getIcon() { return icon.get(); }
    public class_2561 getDisplayName() { return displayName; }

    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        // Entries are collected afresh on each call with a null display context, unlike Minecraft,
        // which fills them through updateEntries with a real context.
        entries.accept(null, new class_7704() {
            @Override public void method_45420(class_1799 stack) { stacks.add(stack); }
            @Override public void method_45421(class_1792 item) { stacks.add(new class_1799(item)); }
        });
        return stacks;
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);
        void method_45421(class_1792 item);
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_2561 displayName = class_2561.method_43470("");
        private class_7914 entries = (context, entries) -> { };

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }
}
