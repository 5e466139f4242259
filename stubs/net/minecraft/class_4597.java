// Stand-in for Minecraft's VertexConsumerProvider: one buffer for every layer.
package net.minecraft;

public record class_4597(class_4588 buffer) {
    public class_4588 getBuffer(class_1921 layer) {
        return buffer;
    }
}
