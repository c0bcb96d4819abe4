// Stand-in for Minecraft 1.20.1's MeleeAttackGoal: never runs here.
package net.minecraft;

public class class_1366 extends class_1352 {
    public class_1366(class_1642 mob, double speed, boolean pauseWhenIdle) {}
}
