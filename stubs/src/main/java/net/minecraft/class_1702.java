// Stand-in for Minecraft's HungerManager: heals 1 every 80 ticks while food is 18 or more.
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;
    private int foodTickTimer;

    public void method_7588(class_1657 player) {
        if (foodLevel >= 18 && ++foodTickTimer >= 80) {
            player.method_6025(1.0F);
            foodTickTimer = 0;
        }
    }
}
