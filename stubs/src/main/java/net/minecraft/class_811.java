// Stand-in for Minecraft's ModelTransformationMode.
package net.minecraft;

public enum class_811 { NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, field_4321, field_4322, HEAD, field_4317, field_4318, field_4319 }
