// Stand-in for Minecraft 1.20.1's ServerWorld: a world on the server side; particles are not drawn.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public int method_14199(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return count;
    }
}
