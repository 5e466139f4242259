// Stand-in for Minecraft's Window: only its handle.
package net.minecraft;

public record class_1041(long method_4490) {}
