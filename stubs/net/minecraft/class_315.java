// Stand-in for Minecraft's GameOptions: only the smooth camera.
package net.minecraft;

public class class_315 {
    public boolean field_1914;
}
