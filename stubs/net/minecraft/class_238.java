// Stand-in for Minecraft's Box: the block it covers.
package net.minecraft;

public record class_238(class_2338 pos) {}
