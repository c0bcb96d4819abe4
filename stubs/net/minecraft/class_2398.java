// Stand-in for Minecraft 1.20.1's ParticleTypes: the particles the mod spawns, by id.
package net.minecraft;

public class class_2398 {
    public static final String field_11204 = "cloud", field_11207 = "enchant", field_11216 = "end_rod", field_11251 = "portal";
}
