/*
 * Registers two key bindings at client start and polls them on every client tick. While the zoom
 * key is held, a camera option is forced on and its earlier value is kept, then restored on
 * release. Pressing the inspect key while F7 is down flips the static flag that
 * SpawnOverlayRenderer reads on each frame.
 */
package com.welrifen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class Welrifen implements ClientModInitializer {

    public static class_304 zoomKey;
    public static class_304 inspectKey; // Klávesa pro aktivaci X
    public static boolean spawnOverlayEnabled = false; // Stav vykreslování
    
    private static boolean originalSmoothCamera;
    /**
     * Makes the save happen only on the first held tick; otherwise later ticks would save the
     * forced true and it could never be restored.
     */
    private static boolean wasZoomed = false;

    @Override
    public void onInitializeClient() {
        zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.welrifen.zoom",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_C,
                "category.welrifen"));

        // Zavedena nová klávesa (Výchozí klávesa je "i" - voláno přes GLFW_KEY_I)
        inspectKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.welrifen.inspect",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_I,
                "category.welrifen"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Logika Zoomování
            if (zoomKey.method_1434()) {
                if (!wasZoomed) {
                    originalSmoothCamera = client.field_1690.field_1914;
                    client.field_1690.field_1914 = true;
                    wasZoomed = true;
                }
            } else {
                if (wasZoomed) {
                    // Runs on the first tick after release only, putting back the value saved when
                    // the zoom began.
                    client.field_1690.field_1914 = originalSmoothCamera;
                    wasZoomed = false;
                }
            }

            // Logika pro aktivaci X overlaye (Pouze pokud je držena klávesa 'F7')
            if (inspectKey.method_1436()) {
                // F7 is read straight from the window's key state rather than through a binding,
                // so it must be held at the moment the inspect press is handled.
                if (class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_KEY_F7)) {
                    spawnOverlayEnabled = !spawnOverlayEnabled; // Přepíná stav zapnuto/vypnuto
                }
            }
        });

        // Hooks the overlay renderer in once, after both bindings exist.
        SpawnOverlayRenderer.init();
    }
}
