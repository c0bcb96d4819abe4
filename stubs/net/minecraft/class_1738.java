// Stand-in for Minecraft 1.20.1's ArmorItem: durability and protection taken from the material for the piece's type.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final class_8051 type;
    private final int protection;

    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
        this.maxDamage = material.method_48402(type);
        this.protection = material.method_48403(type);
    }

    public class_1741 method_7686() { return material; }
    public class_8051 method_48398() { return type; }
    public int method_7687() { return protection; }

    /** Stand-in for ArmorItem.Type: helmet, chestplate, leggings, boots. */
    public enum class_8051 { field_41934, field_41935, field_41936, field_41937 }
}
