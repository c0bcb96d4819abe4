// Stand-in for Minecraft 1.20.1's Formatting: the colours the mod uses.
package net.minecraft;

public enum class_124 { field_1065, field_1075, field_1076, field_1080 }
