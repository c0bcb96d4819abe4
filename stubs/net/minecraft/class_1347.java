// Stand-in for Minecraft 1.20.1's SwimGoal: never runs here.
package net.minecraft;

public class class_1347 extends class_1352 {
    public class_1347(class_1642 mob) {}
}
