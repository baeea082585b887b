// Stand-in for Minecraft's VertexConsumer: records each drawn model with the matrix it was drawn under.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_4588 {
    public final List<class_1087> models = new ArrayList<>();
    public final List<Matrix4f> matrices = new ArrayList<>();

    void record(class_1087 model, Matrix4f matrix) {
        models.add(model);
        matrices.add(new Matrix4f(matrix));
    }
}
