/*
 * Draws a yellow X over the top face of nearby blocks on each frame after entities render, but
 * only while the shared flag in Welrifen is on. render scans a box of 37 by 17 by 37 positions
 * around the player, 23273 blocks per frame. It keeps a block when its state test passes, the
 * block above passes its own test, and the space above is dark by both light checks. It then drops
 * blocks outside the view frustum and blocks that none of up to four camera ray casts can reach,
 * and calls drawYellowX for each block that remains.
 */
package com.welrifen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4604;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class SpawnOverlayRenderer {

    /**
     * Call once: each call adds another listener, and every listener draws the whole overlay.
     */
    public static void init() {
        WorldRenderEvents.AFTER_ENTITIES.register(SpawnOverlayRenderer::render);
    }

    private static void render(WorldRenderContext context) {
        // V případě, že přepínač X není zapnutý, nic nevykreslujeme.
        if (!Welrifen.spawnOverlayEnabled) return;

        class_310 client = class_310.method_1551();
        class_1937 world = client.field_1687;
        class_243 camPos = context.camera().method_19326();
        class_4587 matrices = context.matrixStack();
        class_4588 buffer = context.consumers().getBuffer(class_1921.method_23594());
        class_4604 frustum = context.frustum();

        // Read once per frame, not per block, and subtracted from sky light below.
        int ambientDarkness = world.method_8594();
        class_2338 playerPos = client.field_1724.method_24515();
        int range = 18; 
        int yRange = 8; 

        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                for (int y = -yRange; y <= yRange; y++) {
                    class_2338 pos = playerPos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(pos);

                    // pos is the block being marked, and light is sampled one block above it, in
                    // the space over its top face rather than inside the block.
                    if (state.method_26212(world, pos) && world.method_8320(pos.method_10084()).method_26215()) {
                        class_2338 spawnPos = pos.method_10084();
                        int blockLight = world.method_8314(class_1944.field_9282, spawnPos);
                        int skyLight = world.method_8314(class_1944.field_9284, spawnPos);
                        // Clamped so a large darkness cannot push the value below zero. With sky
                        // light 15 and darkness 8 the result is 7, which passes the test below;
                        // with darkness 7 it is 8, which fails.
                        int internalSkyLight = Math.max(0, skyLight - ambientDarkness);

                        if (blockLight == 0 && internalSkyLight <= 7) {
                            class_238 blockBox = new class_238(pos);
                            // The cheap frustum test runs first, so ray casts are only spent on
                            // blocks that are in view.
                            if (frustum.method_23093(blockBox)) {
                                boolean visible = false;
                                // Four points on the top face, inset 0.1 from each edge, so a ray
                                // aimed at a corner does not graze the neighbouring blocks.
                                class_243[] corners = {
                                    new class_243(pos.method_10263() + 0.1, pos.method_10264() + 1, pos.method_10260() + 0.1),
                                    new class_243(pos.method_10263() + 0.9, pos.method_10264() + 1, pos.method_10260() + 0.1),
                                    new class_243(pos.method_10263() + 0.1, pos.method_10264() + 1, pos.method_10260() + 0.9),
                                    new class_243(pos.method_10263() + 0.9, pos.method_10264() + 1, pos.method_10260() + 0.9)
                                };

                                for (class_243 corner : corners) {
                                    class_3959 rayContext = new class_3959(
                                            camPos, corner, class_3959.class_3960.field_23142,
                                            class_3959.class_242.field_1348, client.field_1724);
                                    class_3965 hit = world.method_17742(rayContext);
                                    
                                    // A corner counts as seen when the hit is not of the tested
                                    // type or when the block hit is pos itself. The first such
                                    // corner ends the loop, so at most four rays are cast per
                                    // block.
                                    if (hit.method_17783() != class_239.class_240.field_1332 || hit.method_17777().equals(pos)) {
                                        visible = true;
                                        break;
                                    }
                                }

                                if (visible) drawYellowX(matrices, buffer, pos, camPos);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the two diagonals of pos's top face as lines in camera-relative space, using the
     * buffer that render opened.
     */
    private static void drawYellowX(class_4587 matrices, class_4588 buffer, class_2338 pos, class_243 camPos) {
        // This push is matched by the pop at the end, so the translation does not carry over into
        // the next block's X.
        matrices.method_22903();
        // Offsets are taken from the camera: a block at x 100 seen from x 99.5 is drawn at 0.5.
        // The extra 0.01 in y lifts the lines just above the face instead of level with it.
        matrices.method_22904(pos.method_10263() - camPos.field_1352, (pos.method_10264() + 1.01) - camPos.field_1351, pos.method_10260() - camPos.field_1350);
        
        float r = 1.0f, g = 1.0f, b = 0.0f, a = 1.0f;
        
        // Nastavení tloušťky čar pro OpenGL
        RenderSystem.lineWidth(2.0f); 
        // Taken after the translation, so every vertex below is placed relative to the block.
        Matrix4f posMatrix = matrices.method_23760().method_23761();
        float size = 1.0f;

        // The vertices are consumed in pairs. (0,0,0)–(1,0,1) and (1,0,0)–(0,0,1) form the two
        // diagonals of the X, and each normal is its line's direction.
        buffer.method_22918(posMatrix, 0, 0, 0).method_22915(r, g, b, a).method_60831(matrices.method_23760(), size, 0, size);
        buffer.method_22918(posMatrix, size, 0, size).method_22915(r, g, b, a).method_60831(matrices.method_23760(), size, 0, size);
        buffer.method_22918(posMatrix, size, 0, 0).method_22915(r, g, b, a).method_60831(matrices.method_23760(), -size, 0, size);
        buffer.method_22918(posMatrix, 0, 0, size).method_22915(r, g, b, a).method_60831(matrices.method_23760(), -size, 0, size);

        // Vrátíme šířku čáry zpět na standardní hodnotu
        RenderSystem.lineWidth(1.0f); 
        // Restores the pose pushed at the start.
        matrices.method_22909();
    }
}
