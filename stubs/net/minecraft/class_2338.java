// Stand-in for Minecraft 1.20.1's BlockPos; iterate hands back one mutable position, as the game does.
package net.minecraft;

import java.util.Iterator;

public class class_2338 {
    private int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49638(class_243 v) {
        return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
    }

    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int minX = Math.min(a.x, b.x), minY = Math.min(a.y, b.y), minZ = Math.min(a.z, b.z);
        int sizeX = Math.abs(a.x - b.x) + 1, sizeY = Math.abs(a.y - b.y) + 1, sizeZ = Math.abs(a.z - b.z) + 1;
        return () -> new Iterator<>() {
            private final class_2338 pos = new class_2338(0, 0, 0);
            private int index;

            public boolean hasNext() { return index < sizeX * sizeY * sizeZ; }

            public class_2338 next() {
                pos.x = minX + index % sizeX;
                pos.y = minY + index / sizeX % sizeY;
                pos.z = minZ + index++ / sizeX / sizeY;
                return pos;
            }
        };
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    /**
     * Always makes a new copy, where the game gives back the same BlockPos unless it is mutable.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    @Override
    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }
}
