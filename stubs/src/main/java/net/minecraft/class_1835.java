// Stand-in for Minecraft's TridentItem: use starts a hold of 72000 ticks; the vanilla throw is not part of the stand-in.
package net.minecraft;

public class class_1835 extends class_1792 {
    public class_1835(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    /**
     * Releasing does nothing in this stub, while Minecraft's trident is thrown or starts a riptide
     * at this point.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }
}
