// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds the mod names.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15103 = new class_3414(), field_15174 = new class_3414(), field_14931 = new class_3414();
}
