// Stand-in for Minecraft's BlockHitResult: where a projectile met the ground.
package net.minecraft;

public record class_3965(class_243 pos) { }
