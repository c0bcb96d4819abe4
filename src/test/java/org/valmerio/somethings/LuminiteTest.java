/*
 * Checks the luminite tools, armor and ore block against fixed values, comparing several numbers
 * at once as a single joined string. The tools and armor must use the shared luminite tool and
 * armor materials. Those materials must take the ingot as the repair item and reject the raw ore.
 */
package org.valmerio.somethings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_2498;
import net.minecraft.class_3417;
import net.minecraft.class_4970;
import org.junit.jupiter.api.Test;
import org.valmerio.somethings.tools.LuminiteToolMaterial;

import static org.valmerio.somethings.SomeThings.*;

/** The luminite tools, armor and ore. */
class LuminiteTest {
    /**
     * Both stacks are shared by the repair checks. The ingot must pass each material's repair test
     * and the raw ore must fail it.
     */
    private static final class_1799 INGOT = new class_1799(LUMINITE_INGOT), RAW_ORE = new class_1799(RAW_LUMINITE_ORE);

    @Test
    void toolsAreBuiltOnLuminiteWithTheirDamageAndSpeed() {
        // Each value reads "attackDamage/attackSpeed". The pickaxe differs from the other tools
        // with 1.0 damage and -2.8 speed.
        Map.of(LUMINITE_PICKAXE, "1.0/-2.8", LUMINITE_AXE, "7.0/-3.2", LUMINITE_HOE, "7.0/-3.2", LUMINITE_SWORD, "7.0/-3.0")
                .forEach((class_1831 tool, String damageAndSpeed) -> {
                    assertSame(LuminiteToolMaterial.INSTANCE, tool.method_8022());
                    assertEquals(damageAndSpeed, tool.attackDamage + "/" + tool.attackSpeed);
                    // Each tool's durability of 500 must equal the material's first value below.
                    assertEquals(500, tool.method_7841());
                });
        class_1832 material = LuminiteToolMaterial.INSTANCE;
        // Five material values are joined in order: 500, 4.0, 2.0, 2 and 40.
        assertEquals("500 4.0 2.0 2 40", material.method_8025() + " " + material.method_8027() + " " + material.method_8028()
                + " " + material.method_8024() + " " + material.method_8026());
        assertTrue(material.method_8023().test(INGOT));
        assertFalse(material.method_8023().test(RAW_ORE));
    }

    @Test
    void eachArmorPieceTakesItsValuesFromTheMaterialForItsType() {
        // Each value reads "type durability/protection". The durabilities 132, 192, 180 and 156
        // are 12 times 11, 16, 15 and 13.
        Map.of(LUMINITE_HELMET, "field_41934 132/5", LUMINITE_CHESTPLATE, "field_41935 192/6",
                LUMINITE_LEGGINGS, "field_41936 180/4", LUMINITE_BOOTS, "field_41937 156/5").forEach((class_1792 item, String values) -> {
            class_1738 piece = (class_1738) item;
            assertSame(LUMINITE_ARMOR_MATERIAL, piece.method_7686());
            assertEquals(values, piece.method_48398() + " " + piece.method_7841() + "/" + piece.method_7687());
        });
        class_1741 material = LUMINITE_ARMOR_MATERIAL;
        assertEquals("25 2.0 0.1 luminite", material.method_7699() + " " + material.method_7700() + " " + material.method_24355()
                + " " + material.method_7694());
        assertSame(class_3417.field_15103, material.method_7698());
        assertTrue(material.method_7695().test(INGOT));
        assertFalse(material.method_7695().test(RAW_ORE));
    }

    @Test
    void oreBlockIsAGlowingToolRequiredStoneThatItsItemPlaces() {
        class_4970.class_2251 settings = LUMINITE_ORE_BLOCK.settings;
        assertEquals("3.0/3.0 true", settings.hardness + "/" + settings.resistance + " " + settings.toolRequired);
        assertSame(class_2498.field_11544, settings.sounds);
        // The ore's default state must give a luminance of 15.
        assertEquals(15, settings.luminance.applyAsInt(LUMINITE_ORE_BLOCK.method_9564()));
        // The ore item must be a block item that places exactly LUMINITE_ORE_BLOCK.
        assertSame(LUMINITE_ORE_BLOCK, ((class_1747) LUMINITE_ORE_ITEM).method_7711());
    }
}
