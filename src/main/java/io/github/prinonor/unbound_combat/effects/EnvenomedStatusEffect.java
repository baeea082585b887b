/*
 * Damage-over-time effect: each pulse deals 1 damage while health is above 1, and pulses come
 * faster as the amplifier rises.
 */
package io.github.prinonor.unbound_combat.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class EnvenomedStatusEffect extends class_1291 {

    public EnvenomedStatusEffect() {
        super(class_4081.field_18272, 0x4E9331); // Green color
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Apply effect every 25 ticks scaled by amplifier
        int interval = 25 >> amplifier;
        // Amplifier 0 pulses every 25 ticks, 1 every 12, 2 every 6; from amplifier 5 the shift
        // gives 0 and it pulses every tick.
        return interval <= 0 || duration % interval == 0;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity.method_6032() > 1.0f) {
            entity.method_5643(entity.method_48923().method_48831(), 1.0f);
        }
    }
}
