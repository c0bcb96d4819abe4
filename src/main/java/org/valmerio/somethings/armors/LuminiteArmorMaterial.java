/*
 * Supplies fixed numbers for one material: durability and protection per armor piece are chosen by
 * switches on class_8051, the other values are constants, and the ingredient is built from
 * SomeThings.LUMINITE_INGOT.
 */
package org.valmerio.somethings.armors;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.valmerio.somethings.SomeThings;

public class LuminiteArmorMaterial implements class_1741 {

    /**
     * Indexed in the order the durability switch uses: 0 for field_41937, 1 for field_41936, 2 for
     * field_41935, 3 for field_41934.
     */
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};
    private static final int[] PROTECTION_VALUES = {3, 6, 8, 3};
    private static final int ENCHANTABILITY = 25;
    private static final float TOUGHNESS = 2.0F;
    private static final float KNOCKBACK_RESISTANCE = 0.1F;

    @Override
    public int method_48402(class_1738.class_8051 type) {
        int DURABILITY_MULTIPLIER = 12;
        // Each base value is multiplied by 12, e.g. field_41935 gives 16 * 12 = 192 and
        // field_41934 gives 11 * 12 = 132; any constant without a case returns 0.
        return switch (type) {
            case field_41937 -> BASE_DURABILITY[0] * DURABILITY_MULTIPLIER;
            case field_41936 -> BASE_DURABILITY[1] * DURABILITY_MULTIPLIER;
            case field_41935 -> BASE_DURABILITY[2] * DURABILITY_MULTIPLIER;
            case field_41934 -> BASE_DURABILITY[3] * DURABILITY_MULTIPLIER;
            default -> 0;
        };
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        // field_41937 and field_41934 share one case and the same value; a constant with no case
        // falls to 0.
        return switch (type) {
            case field_41937, field_41934 -> 5;
            case field_41936 -> 4;
            case field_41935 -> 6;
            default -> 0;
        };
    }

    @Override
    public int method_7699() {
        return ENCHANTABILITY;
    }

    @Override
    public class_3414 method_7698() {
        return class_3417.field_15103;
    }

    @Override
    public class_1856 method_7695() {
        // Builds a new ingredient on each call and reads SomeThings.LUMINITE_INGOT only then.
        // Constructing this material inside SomeThings' static setup therefore does not depend on
        // where the ingot field is declared.
        return class_1856.method_8091(SomeThings.LUMINITE_INGOT);
    }

    @Override
    public String method_7694() {
        return "luminite";
    }

    @Override
    public float method_7700() {
        return TOUGHNESS;
    }

    @Override
    public float method_24355() {
        return KNOCKBACK_RESISTANCE;
    }
    
}
