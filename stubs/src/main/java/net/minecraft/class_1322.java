// Stand-in for Minecraft's EntityAttributeModifier.
package net.minecraft;

import java.util.UUID;

public record class_1322(UUID id, String name, double value, class_1323 operation) {
    // As in Minecraft, two modifiers are equal when their UUIDs are.
    @Override
    public boolean equals(Object o) {
        return o instanceof class_1322 other && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public enum class_1323 { field_6328, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
