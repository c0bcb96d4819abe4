// Stand-in for Minecraft 1.20.1's RevengeGoal: never runs here.
package net.minecraft;

public class class_1399 extends class_1352 {
    public class_1399(class_1642 mob, Class<?>... noRevengeTypes) {}
}
