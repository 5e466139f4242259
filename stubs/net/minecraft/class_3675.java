// Stand-in for Minecraft's InputUtil: the keyboard is the set of held key codes.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_3675 {
    public static final Set<Integer> held = new HashSet<>();

    public static boolean method_15987(long window, int code) {
        return held.contains(code);
    }

    public static void press(int code) {
        held.add(code);
        for (class_304 key : KeyBindingHelper.KEYS) if (key.code == code) key.presses++;
    }

    public enum class_307 { field_1668 }
}
