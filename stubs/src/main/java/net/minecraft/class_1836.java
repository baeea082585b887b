// Stand-in for Minecraft's TooltipContext: passed through only.
package net.minecraft;

public interface class_1836 { }
