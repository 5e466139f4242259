// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.List;
import org.joml.Matrix4f;

public class class_4587 {
    private final ArrayDeque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));

    public void method_22903() {
        // Copies only the position matrix; Minecraft also copies a normal matrix.
        stack.push(new class_4665(new Matrix4f(method_23760().method_23761())));
    }

    public void method_22904(double x, double y, double z) {
        method_23760().method_23761().translate((float) x, (float) y, (float) z);
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public void method_22909() {
        stack.pop();
    }

    public record class_4665(Matrix4f method_23761) {}
}
