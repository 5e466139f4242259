// Stand-in for Minecraft's VertexConsumer: keeps each vertex's point, colour and normal.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class class_4588 {
    public final List<Vector3f> points = new ArrayList<>();
    public final List<Vector4f> colours = new ArrayList<>();
    public final List<Vector3f> normals = new ArrayList<>();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        points.add(matrix.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    public class_4588 method_22915(float r, float g, float b, float a) {
        colours.add(new Vector4f(r, g, b, a));
        return this;
    }

    /**
     * Stored untransformed; Minecraft applies the entry's normal matrix.
     */
    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        normals.add(new Vector3f(x, y, z));
        return this;
    }
}
