// Stand-in for Minecraft 1.20.1's Entity: position, look, velocity, age, uuid, name and world.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    public class_243 pos = new class_243(0, 0, 0), velocity = new class_243(0, 0, 0), look = new class_243(0, 0, 1);
    public boolean field_6037, inWater, invulnerable, customNameVisible;
    public int field_6012;
    public class_2561 customName;

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    /**
     * Always gives the stored look vector and ignores tickDelta, where the game works the vector
     * out from pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) { return look; }
    public boolean method_5721() { return inWater; }
    public Object method_5634() { return null; }

    /**
     * A fixed box 0.6 wide and 1.8 tall stands at the feet for every entity, where the game sizes
     * it from the entity's dimensions.
     */
    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_20620(double x, double y, double z) { method_23327(x, y, z); }

    public double method_5858(class_1297 other) {
        double dx = pos.field_1352 - other.pos.field_1352, dy = pos.field_1351 - other.pos.field_1351, dz = pos.field_1350 - other.pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5762(double x, double y, double z) {
        velocity = new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z);
    }

    public void method_5665(class_2561 name) { customName = name; }
    public void method_5880(boolean visible) { customNameVisible = visible; }
    public void method_5684(boolean value) { invulnerable = value; }

    /**
     * Only counts up the age, where the game's tick also runs the entity's per-tick updates.
     */
    public void method_5773() { field_6012++; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    /** Saves the entity with its chunk; the stand-in keeps no chunk data, so only the answer (saved or not) is given. */
    public boolean method_5662(class_2487 nbt) { return true; }

    public void method_31472() {
        world.entities.remove(this);
    }

    /** Stand-in for Box. */
    public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

        public boolean method_994(class_238 o) {
            return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
        }
    }
}
