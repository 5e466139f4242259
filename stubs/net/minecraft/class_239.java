// Stand-in for Minecraft's HitResult: only its type, BLOCK or MISS.
package net.minecraft;

public class class_239 {
    /**
     * Minecraft also has ENTITY.
     */
    public enum class_240 { field_1332, field_1333 }
}
