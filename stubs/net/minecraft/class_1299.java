// Stand-in for Minecraft 1.20.1's EntityType: the zombie type the minion is built with.
package net.minecraft;

public class class_1299 {
    public static final class_1299 field_6051 = new class_1299();
}
