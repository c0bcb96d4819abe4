// Stand-in for Minecraft 1.20.1's ParticleTypes: the particles the mod names; they are not drawn here.
package net.minecraft;

public class class_2398 {
    public static final Object field_11204 = new Object(), field_11207 = new Object(), field_11216 = new Object(), field_11251 = new Object();
}
