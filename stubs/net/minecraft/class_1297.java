// Stand-in for Minecraft's Entity: only its block position.
package net.minecraft;

public record class_1297(class_2338 method_24515) {}
