// Stand-in for Minecraft 1.20.1's StatusEffects: the effects the mod gives, by id.
package net.minecraft;

public class class_1294 {
    public static final String field_5923 = "water_breathing", field_5917 = "haste", field_5907 = "resistance",
            field_5899 = "poison", field_5906 = "slow_falling";
}
