/*
 * Drives the mod through the stubbed client: start boots it once, then each test runs frames with
 * Main.run, naming the keys held in that frame joined by "+", or "-" for none, and checks the
 * smooth-camera option, Welrifen.spawnOverlayEnabled and the buffer each frame fills. The client
 * singleton, its world and the mod's static flag are shared by all tests, so a value one test
 * leaves is seen by the next.
 */
package com.welrifen;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.Collections;
import java.util.List;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.joml.Vector3f;
import org.joml.Vector4f;
import org.junit.jupiter.api.*;

class WelrifenTest {
    static final class_310 client = class_310.method_1551();

    @BeforeAll // the start: fails every test when the mod does not load
    static void start() throws Exception {
        // With no arguments it starts the client entrypoints and builds the night world, but runs
        // no frame.
        Main.main(new String[0]);
    }

    static void tick(String keys) {
        Main.run(keys, new class_4604(box -> true));
    }

    @Test
    void zoomSmoothsCameraWhileHeldAndGivesOwnSettingBack() {
        for (boolean own : new boolean[] {false, true}) {
            client.field_1690.field_1914 = own;
            // With own false, the release below still expects false, so this second held frame
            // must not overwrite the setting kept from before the first.
            tick("C");
            tick("C");
            assertTrue(client.field_1690.field_1914);
            tick("-");
            assertEquals(own, client.field_1690.field_1914);
        }
    }

    @Test
    void inspectFlipsOverlayOncePerPressOnlyWithF7Held() {
        tick("F7+I");
        assertTrue(Welrifen.spawnOverlayEnabled);
        tick("F7+I");
        assertFalse(Welrifen.spawnOverlayEnabled);
        tick("I");
        assertFalse(Welrifen.spawnOverlayEnabled);
        tick("F7"); // that press is gone
        assertFalse(Welrifen.spawnOverlayEnabled);
    }

    @Test
    void overlayMarksOnlyDarkSpawnableBlocksSeenOnScreen() {
        class_1937 world = client.field_1687 = new class_1937();
        world.darkness = 4;
        // Stone, dark in the sky but the last: two marked (the second X shows the first popped its translation),
        // then lit, glass above (seen from below), behind the wall at x 3, off screen, too bright.
        for (int[] p : new int[][] {{-1, 63, 1}, {1, 63, 0}, {-1, 63, 0}, {0, 65, -1}, {4, 63, 0}, {0, 63, 3}, {0, 63, 1}}) {
            world.blocks.put(new class_2338(p[0], p[1], p[2]), class_2680.STONE);
            world.skyLight.put(new class_2338(p[0], p[1] + 1, p[2]), 11);
        }
        // Sky light 12 instead of 11 is all that keeps (0,63,1) unmarked.
        world.skyLight.put(new class_2338(0, 64, 1), 12);
        world.blockLight.put(new class_2338(-1, 64, 0), 1);
        world.blocks.put(new class_2338(0, 66, -1), class_2680.GLASS);
        world.blocks.put(new class_2338(3, 64, 0), class_2680.STONE);
        world.blocks.put(new class_2338(3, 65, 0), class_2680.STONE);
        class_2338 offScreen = new class_2338(0, 63, 3);
        class_4604 frustum = new class_4604(box -> !box.pos().equals(offScreen));

        assertTrue(Main.run("-", frustum).points.isEmpty());
        Welrifen.spawnOverlayEnabled = true;
        class_4588 buffer = Main.run("-", frustum);
        Welrifen.spawnOverlayEnabled = false;
        // Two marks of two lines each.
        assertEquals(8, buffer.points.size());
        // The corner (-1, 64.01, 1) less the camera at (0.5, 65.62, 0.5), so marks sit 0.01 above
        // the block top.
        assertEquals(new Vector3f(-1.5f, -1.61f, 0.5f), buffer.points.get(0));
        assertEquals(List.of(new Vector3f(0.5f, -1.61f, -0.5f), new Vector3f(1.5f, -1.61f, 0.5f),
                new Vector3f(1.5f, -1.61f, -0.5f), new Vector3f(0.5f, -1.61f, 0.5f)), buffer.points.subList(4, 8));
        assertEquals(Collections.nCopies(8, new Vector4f(1, 1, 0, 1)), buffer.colours);
        Vector3f a = new Vector3f(1, 0, 1), b = new Vector3f(-1, 0, 1); // each line's direction
        assertEquals(List.of(a, a, b, b), buffer.normals.subList(4, 8));
        assertEquals(1, RenderSystem.width);
    }
}
