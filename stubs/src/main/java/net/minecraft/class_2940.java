// Stand-in for Minecraft's TrackedData: a key of a DataTracker.
package net.minecraft;

public record class_2940<T>(int id, class_2943<T> handler) { }
