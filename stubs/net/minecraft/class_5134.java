// Stand-in for Minecraft 1.20.1's EntityAttributes: the attributes the mod sets, by id.
package net.minecraft;

public class class_5134 {
    public static final String field_23716 = "generic.max_health", field_23719 = "generic.movement_speed", field_23721 = "generic.attack_damage";
}
