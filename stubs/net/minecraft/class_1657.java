// Stand-in for Minecraft 1.20.1's PlayerEntity: hands, abilities, item cooldowns, creative mode and the action bar.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final class_1799[] hands = new class_1799[2];
    public final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public boolean creative;
    public int abilityUpdates;
    public class_2561 actionBar;

    public class_1657(class_1937 world) { super(world); }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public class_1796 method_7357() { return cooldowns; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_7337() { return creative; }
    public void method_7355() { abilityUpdates++; }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            actionBar = message;
        }
    }

    /** Stand-in for PlayerAbilities: allowFlying and flying. */
    public static class class_1656 {
        public boolean field_7478, field_7479;
    }

    /** Stand-in for ItemCooldownManager: a cooldown ends when the world's time reaches it. */
    public class class_1796 {
        private final Map<class_1792, Long> ends = new HashMap<>();

        public boolean method_7904(class_1792 item) { return world.method_8510() < ends.getOrDefault(item, Long.MIN_VALUE); }
        public void method_7906(class_1792 item, int ticks) { ends.put(item, world.method_8510() + ticks); }
    }
}
