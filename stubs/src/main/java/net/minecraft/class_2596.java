// Stand-in for Minecraft's Packet: no networking in the stand-in.
package net.minecraft;

public interface class_2596 { }
