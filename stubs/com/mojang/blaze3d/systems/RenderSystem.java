// Stand-in for Minecraft's RenderSystem: keeps the line width set last.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static float width = 1;

    public static void lineWidth(float lineWidth) {
        width = lineWidth;
    }
}
