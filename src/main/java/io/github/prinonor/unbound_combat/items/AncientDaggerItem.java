/*
 * A dagger item that keeps all its state in the stack's NBT: stored damage clamped to 0–20, a
 * parry cooldown end time, a blocking flag and an Exalted block-mode flag. method_7836 toggles the
 * Exalted mode when the user is sneaking, refuses while the cooldown runs, and otherwise sets the
 * blocking flag and starts a use. Ending the use through method_7840 or method_7861 runs
 * finishParryWindow, which gives a player a 60-tick cooldown when the parry was not marked
 * successful. The EXALTED and ANARCHICAL levels change the use length, the attribute modifiers and
 * the tooltip lines.
 */
package io.github.prinonor.unbound_combat.items;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import io.github.prinonor.unbound_combat.enchantments.ModEnchantments;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1856;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class AncientDaggerItem extends class_1829 {
    
    private static final String STORED_DAMAGE_KEY = "StoredDamage";
    private static final String PARRY_COOLDOWN_KEY = "ParryCooldown";
    private static final String BLOCKING_KEY = "IsBlocking";
    private static final String EXALTED_BLOCK_MODE_KEY = "ExaltedBlockMode";
    /**
     * Fixed UUIDs keep the two Anarchical modifiers distinct from the base modifiers and the same
     * on every call.
     */
    private static final UUID ANARCHICAL_DAMAGE_ID = UUID.fromString("5DB9FD44-FD80-4C9F-BB7E-6815B329739B");
    private static final UUID ANARCHICAL_SPEED_ID = UUID.fromString("862959AD-D019-4B1F-927B-D48170252082");
    
    /**
     * Upper bound for stored damage, enforced when it is written and again when it is read.
     */
    private static final float MAX_STORED_DAMAGE = 20.0f;
    
    public AncientDaggerItem(class_1792.class_1793 settings) {
        // Every dagger shares the single AncientDaggerMaterial instance, with 2 and -2.1f passed
        // to the parent.
        super(AncientDaggerMaterial.INSTANCE, 2, -2.1f, settings);
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        
        float storedDamage = getStoredDamage(stack);
        int exaltedLevel = class_1890.method_8225(ModEnchantments.EXALTED, stack);
        
        // Display stored damage and the resulting next attack bonus
        if (storedDamage > 0) {
            // The bonus shown is half the stored amount, so a full 20.0 reads as +10.0.
            float bonusDamage = storedDamage / 2.0f;
            
            tooltip.add(class_2561.method_43470("Stored Damage: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(String.format("%.1f", storedDamage))
                .method_27692(class_124.field_1054)));
                
            tooltip.add(class_2561.method_43470("Next Attack Bonus: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(String.format("+%.1f", bonusDamage))
                .method_27692(class_124.field_1061)));
        } else {
            tooltip.add(class_2561.method_43470("Stored Damage: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470("0.0")
                .method_27692(class_124.field_1063)));
        }
        
        // Show Exalted mode if the enchantment is present
        if (exaltedLevel > 0) {
            // isExaltedBlockMode is read twice, once for the label and once for its colour. Both
            // reads see the same flag, so they always agree.
            tooltip.add(class_2561.method_43470("Exalted Mode: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(isExaltedBlockMode(stack) ? "Block" : "Parry")
                .method_27692(isExaltedBlockMode(stack) ? class_124.field_1075 : class_124.field_1054)));
        }
        
        // Show cooldown if active
        if (world != null && isOnCooldown(stack, world)) {
            // The cooldown is stored as an absolute world time. For example, an end of 1060 at
            // time 1000 leaves 60 ticks, which shows as "3.0s".
            long ticksRemaining = stack.method_7948().method_10537(PARRY_COOLDOWN_KEY) - world.method_8510();
            float secondsRemaining = ticksRemaining / 20.0f;
            tooltip.add(class_2561.method_43470("Parry Cooldown: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(String.format("%.1fs", secondsRemaining))
                .method_27692(class_124.field_1061)));
        }
    }
    
    @Override
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        // Copies the parent's modifiers into a mutable LinkedHashMultimap, which keeps insertion
        // order and drops identical key-value pairs.
        Multimap<class_1320, class_1322> modifiers = LinkedHashMultimap.create(super.getAttributeModifiers(stack, slot));
        // The Anarchical modifiers apply only for slot class_1304.field_6173. Any other slot gets
        // the parent's set unchanged.
        if (slot == class_1304.field_6173) {
            int anarchical = class_1890.method_8225(ModEnchantments.ANARCHICAL, stack);
            if (anarchical > 0) {
                // Both addition modifiers have UUIDs of their own: one with the weapon UUID would
                // equal the base modifier and never enter the set.
                modifiers.put(class_5134.field_23721, new class_1322(ANARCHICAL_DAMAGE_ID, "Anarchical damage", 1.5, class_1322.class_1323.field_6328));
                // At any Anarchical level the dagger gains +1.5 on field_23721 and -0.4 on
                // field_23723. The amounts do not scale with the level.
                modifiers.put(class_5134.field_23723, new class_1322(ANARCHICAL_SPEED_ID, "Anarchical speed", -0.4, class_1322.class_1323.field_6328));
            }
        }
        return modifiers;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        long currentTime = world.method_8510();
        class_2487 nbt = stack.method_7948();
        // Read before the sneak toggle, so switching modes works even while the cooldown runs.
        long cooldownEnd = nbt.method_10537(PARRY_COOLDOWN_KEY);

        int exaltedLevel = class_1890.method_8225(ModEnchantments.EXALTED, stack);

        // Sneaking + right-click: toggle Exalted mode (Block vs Parry) 
        if (exaltedLevel > 0 && user.method_5715()) {
            boolean blockMode = !isExaltedBlockMode(stack);
            setExaltedBlockMode(stack, blockMode);
            // Ensure we aren't currently blocking
            nbt.method_10556(BLOCKING_KEY, false);
            // The message and sound run only where field_9236 is false, while the NBT flags change
            // on both sides.
            if (!world.field_9236) {
                user.method_7353(class_2561.method_43470("Exalted Mode: " + (blockMode ? "Block" : "Parry")), true);
                // Subtle activation cue
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15015.comp_349(), class_3419.field_15248, 0.5f, blockMode ? 1.2f : 0.9f);
            }
            return class_1271.method_22427(stack);
        }

        // If on cooldown, don't allow activation
        if (currentTime < cooldownEnd) {
            // Block mode is also subject to this check, because its branch comes after it.
            return class_1271.method_22431(stack); // Silent fail
        }

        // Exalted block mode: begin indefinite block (like shield)
        if (exaltedLevel > 0 && isExaltedBlockMode(stack)) {
            // Block mode sets only the blocking flag and starts the use, skipping the method_7350
            // call the parry path makes.
            nbt.method_10556(BLOCKING_KEY, true);
            user.method_6019(hand); // start using to simulate shield-style block
            // Prevent regular parry logic here
            return class_1271.method_22428(stack);
        }

        // Activate parry mode (normal block activation)
        nbt.method_10556(BLOCKING_KEY, true);
        user.method_6019(hand);
        user.method_7350();

        return class_1271.method_22428(stack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        class_2487 nbt = stack.method_7948();
        // finishParryWindow must run before the flag is cleared below, because it returns early
        // when BLOCKING_KEY is false. A use that ran out of ticks therefore earns the cooldown,
        // while one released early does not.
        if (remainingUseTicks <= 0) {
            finishParryWindow(stack, world, user);
        }
        nbt.method_10556(BLOCKING_KEY, false);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        finishParryWindow(stack, world, user);
        return stack;
    }

    private static void finishParryWindow(class_1799 stack, class_1937 world, class_1309 user) {
        class_2487 nbt = stack.method_7948();
        // No cooldown when the user was not blocking, when ParrySuccess is set, or when Exalted
        // block mode is on.
        if (!nbt.method_10577(BLOCKING_KEY)) return;
        if (nbt.method_10577("ParrySuccess")) return;
        if (isExaltedBlockMode(stack)) return; // shield mode has no cooldown/fail
        // Only players get a cooldown: the NBT end time for the tooltip and use checks, plus a
        // 60-tick item cooldown. Other users keep their blocking flag here.
        if (user instanceof class_1657 player) {
            setParryCooldown(stack, world, 60L);
            player.method_7357().method_7906(stack.method_7909(), 60);
            nbt.method_10556(BLOCKING_KEY, false);
        }
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949; // Block animation while in use
    }

    @Override
    public int method_7881(class_1799 stack) {
        int exaltedLevel = class_1890.method_8225(ModEnchantments.EXALTED, stack);
        int anarchicalLevel = class_1890.method_8225(ModEnchantments.ANARCHICAL, stack);
        // Exalted block mode is checked first, so a dagger with both enchantments in block mode
        // gets 72000. In parry mode it falls through to 5.
        if (exaltedLevel > 0 && isExaltedBlockMode(stack)) {
            return 72000; // Effectively infinite block window
        }
        if (anarchicalLevel > 0) {
            return 5;
        }
        return 10;
    }

    public static float getStoredDamage(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        // Clamped on read too, so NBT written elsewhere above 20 still reports 20.
        return Math.min(nbt.method_10583(STORED_DAMAGE_KEY), MAX_STORED_DAMAGE);
    }

    public static void setStoredDamage(class_1799 stack, float damage) {
        class_2487 nbt = stack.method_7948();
        // Clamped to 0–20 on write: for example, 18 stored plus 5 added through addStoredDamage
        // saves 20, and a negative value saves 0.
        nbt.method_10548(STORED_DAMAGE_KEY, Math.min(Math.max(damage, 0.0f), MAX_STORED_DAMAGE));
    }

    public static void addStoredDamage(class_1799 stack, float damage) {
        float current = getStoredDamage(stack);
        setStoredDamage(stack, current + damage);
    }

    public static float getStoredDamageProgress(class_1799 stack) {
        // Fraction of the cap from 0 to 1, so 10 stored gives 0.5.
        return getStoredDamage(stack) / MAX_STORED_DAMAGE;
    }

    public static boolean isBlocking(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        return nbt.method_10577(BLOCKING_KEY);
    }

    public static boolean isExaltedBlockMode(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        return nbt.method_10577(EXALTED_BLOCK_MODE_KEY);
    }

    public static void setExaltedBlockMode(class_1799 stack, boolean blockMode) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10556(EXALTED_BLOCK_MODE_KEY, blockMode);
    }

    public static void setParryCooldown(class_1799 stack, class_1937 world, long ticks) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10544(PARRY_COOLDOWN_KEY, world.method_8510() + ticks);
    }
    
    public static boolean isOnCooldown(class_1799 stack, class_1937 world) {
        class_2487 nbt = stack.method_7948();
        long cooldownEnd = nbt.method_10537(PARRY_COOLDOWN_KEY);
        // Strict comparison: at a world time equal to the stored end, the cooldown is already
        // over.
        return world.method_8510() < cooldownEnd;
    }
    
    private static class AncientDaggerMaterial implements class_1832 {
        public static final AncientDaggerMaterial INSTANCE = new AncientDaggerMaterial();
        
        @Override
        public int method_8025() {
            return 1200; // Very high durability
        }
        
        @Override
        public float method_8027() {
            return 1.0f;
        }
        
        @Override
        public float method_8028() {
            return 1.5f;
        }
        
        @Override
        public int method_8024() {
            return 2; // Iron-tier harvest level
        }
        
        @Override
        public int method_8026() {
            return 15; // Good enchantability
        }
        
        @Override
        public class_1856 method_8023() {
            return class_1856.field_9017; // No repair material
        }
    }
}
