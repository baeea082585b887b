// Stand-in for Minecraft's DrawContext: fills paint into an image of the screen's size.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;
    private final class_4587 matrices = new class_4587();

    public class_332(int width, int height) {
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public int method_51421() { return image.getWidth(); }
    public int method_51443() { return image.getHeight(); }
    public class_4587 method_51448() { return matrices; }

    /**
     * Fills ignore the matrix stack here, while Minecraft's fill transforms its corners by the top
     * matrix.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        g.dispose();
    }
}
