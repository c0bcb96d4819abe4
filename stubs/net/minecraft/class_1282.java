// Stand-in for Minecraft 1.20.1's DamageSource; the registry entry is folded into the type itself.
package net.minecraft;

public class class_1282 {
    public final class_8110 type;
    private final class_1297 attacker;

    public class_1282(class_8110 type) { this(type, null); }

    public class_1282(class_8110 type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1297 method_5529() { return attacker; }
}
