// Stand-in for Minecraft 1.20.1's ZombieEntity, with MobEntity folded in: goal selectors, target, navigation, persistence.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1642 extends class_1309 {
    public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408();
    private class_1309 target;
    public boolean persistent;

    /** Registers the goals as the game does, from the constructor. */
    public class_1642(class_1299 type, class_1937 world) {
        super(world);
        method_5959();
    }

    protected void method_5959() {}
    protected void method_7208() {}

    public void method_5971() { persistent = true; }
    public void method_5952(boolean canPickUpLoot) {}
    public void method_5977(boolean aiDisabled) {}
    public class_1408 method_5942() { return navigation; }
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }

    /** Stand-in for GoalSelector: the goals in the order they were added. */
    public static class class_1355 {
        public final List<class_1352> goals = new ArrayList<>();

        public void method_6277(int priority, class_1352 goal) { goals.add(goal); }
    }

    /** Stand-in for EntityNavigation: the entity being moved to, and the speed. */
    public static class class_1408 {
        public class_1297 target;
        public double speed;

        public boolean method_6335(class_1297 entity, double speed) {
            this.target = entity;
            this.speed = speed;
            return true;
        }

        public boolean method_6357() { return target == null; }
        public void method_6340() { target = null; }
    }
}
