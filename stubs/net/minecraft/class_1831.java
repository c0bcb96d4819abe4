// Stand-in for Minecraft 1.20.1's ToolItem: its material (which gives its durability), attack damage and speed.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 material;
    public final float attackDamage, attackSpeed;

    public class_1831(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
        this.maxDamage = material.method_8025();
    }

    public class_1832 method_8022() { return material; }
}
