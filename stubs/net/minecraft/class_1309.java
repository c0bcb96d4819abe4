// Stand-in for Minecraft 1.20.1's LivingEntity: health, attributes, status effects, last damage, attacker and target.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<String, class_1293> effects = new HashMap<>();
    private final Map<String, class_1324> attributes = new HashMap<>();
    private float health = 20.0f;
    public class_1282 lastDamageSource;
    public float lastDamageAmount;
    public class_1309 attacker, attacking;

    public class_1309(class_1937 world) { super(world); }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    /**
     * Creates an attribute on first ask, where the game gives null for one the entity lacks.
     */
    public class_1324 method_5996(String attribute) { return attributes.computeIfAbsent(attribute, a -> new class_1324()); }
    public void method_6033(float health) { this.health = health; }
    public float method_6032() { return health; }
    public class_1309 method_6065() { return attacker; }
    public class_1309 method_6052() { return attacking; }
    public void method_20236(class_1268 hand) {}

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (invulnerable) {
            return false;
        }
        lastDamageSource = source;
        lastDamageAmount = amount;
        health -= amount;
        return true;
    }

    /** Stand-in for EntityAttributeInstance. */
    public static class class_1324 {
        public double baseValue;

        public void method_6192(double value) { baseValue = value; }
    }
}
