// Stand-in for Minecraft's BlockState: air, a solid block, and glass, which is neither.
package net.minecraft;

public enum class_2680 {
    AIR, STONE, GLASS;

    public boolean method_26212(class_1937 world, class_2338 pos) {
        return this == STONE;
    }

    public boolean method_26215() {
        return this == AIR;
    }
}
