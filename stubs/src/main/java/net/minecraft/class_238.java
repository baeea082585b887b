// Stand-in for Minecraft's Box: an axis-aligned box that can meet another box or a segment.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_1014(double v) {
        return new class_238(minX - v, minY - v, minZ - v, maxX + v, maxY + v, maxZ + v);
    }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** Fraction of the segment from a to b at which it enters this box, or -1 if it misses. */
    public double raycast(class_243 a, class_243 b) {
        // Minecraft's Box.raycast gives an Optional hit point, not a fraction.
        double[] from = {a.field_1352, a.field_1351, a.field_1350}, to = {b.field_1352, b.field_1351, b.field_1350};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double d = to[i] - from[i];
            if (Math.abs(d) < 1.0E-9) {
                if (from[i] < min[i] || from[i] > max[i]) return -1;
                continue;
            }
            double t1 = (min[i] - from[i]) / d, t2 = (max[i] - from[i]) / d;
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? enter : -1;
    }
}
