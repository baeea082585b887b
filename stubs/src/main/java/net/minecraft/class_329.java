// Stand-in for Minecraft's InGameHud: the hotbar pass draws the 182 x 22 hotbar at the bottom centre.
package net.minecraft;

public class class_329 {
    public void method_1759(float tickDelta, class_332 context) {
        int x = context.method_51421() / 2 - 91, y = context.method_51443() - 22;
        context.method_25294(x, y, x + 182, y + 22, 0xFF8B8B8B);
    }
}
