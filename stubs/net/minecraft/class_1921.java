// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public enum class_1921 {
    LINES;

    public static class_1921 method_23594() {
        return LINES;
    }
}
