/*
 * Loads the mod the way Fabric would, through each fabric.mod.json on the class path. It then
 * checks the registered item, block and item group ids in registration order, and that every item
 * name has a translation. It also checks each custom group's name, icon and entries, and which
 * artifacts the mod adds to a vanilla group. The groups are compared as item lists built by helper
 * methods.
 */
package org.valmerio.somethings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import static org.valmerio.somethings.SomeThings.*;

/** The mod loaded through fabric.mod.json. */
class ModLoadTest {
    @Test
    void loadingRegistersEveryIdAndFillsTheGroupsInCodeOrder() throws Exception {
        // load is guarded to run once per JVM, so this test still passes when another test has
        // already loaded the mod.
        ModLoader.load();
        assertEquals("pergamena_dell_oceano luminous_arm_guard astral_shield wind_boots evocator angel_feather luminite_ingot"
                + " luminite_ore_item raw_luminite_ore luminite_pickaxe luminite_axe luminite_hoe luminite_sword luminite_helmet"
                + " luminite_chestplate luminite_leggings luminite_boots", paths(class_7923.field_41178));
        assertEquals("luminite_ore_block", paths(class_7923.field_41175));
        assertEquals("artifact_group tools_group armor_group", paths(class_7923.field_44687));
        assertSame(LUMINITE_ORE_ITEM, class_7923.field_41178.entries.get(new class_2960("somethings", "luminite_ore_item")));
        // An item whose name equals its raw translation key has no translation, and the assertion
        // names its id.
        class_7923.field_41178.entries.forEach((id, item) ->
                assertNotEquals(item.method_7876(), item.method_7864(new class_1799(item)).getString(), "untranslated " + id));

        // After the group and its display name comes the expected icon item, followed by the
        // entries in the order they were added.
        assertGroup(ARTIFACT_GROUP, "SomeThings Artifacts", PERGAMENA_DELL_OCEANO,
                PERGAMENA_DELL_OCEANO, LUMINOUS_ARM_GUARD, ASTRAL_SHIELD, WIND_BOOTS, EVOCATOR, ANGELFEATHER);
        assertGroup(TOOLS_GROUP, "SomeThings Tools", LUMINITE_INGOT, LUMINITE_ORE_ITEM, LUMINITE_PICKAXE, LUMINITE_AXE,
                LUMINITE_HOE, LUMINITE_SWORD, LUMINITE_INGOT, RAW_LUMINITE_ORE);
        assertGroup(ARMOR_GROUP, "SomeThings Armor", LUMINITE_CHESTPLATE,
                LUMINITE_HELMET, LUMINITE_CHESTPLATE, LUMINITE_LEGGINGS, LUMINITE_BOOTS);

        class_1761.class_7704 vanilla = new class_1761.class_7704();
        // Running the listeners registered for the vanilla group field_41060 shows which items the
        // mod adds there. WIND_BOOTS is not in the expected list.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(vanilla);
        assertEquals(List.of(PERGAMENA_DELL_OCEANO, LUMINOUS_ARM_GUARD, ASTRAL_SHIELD, EVOCATOR, ANGELFEATHER), items(vanilla.stacks));
    }

    private static void assertGroup(class_1761 group, String name, class_1792 icon, class_1792... entries) {
        assertEquals(name, group.method_7737().getString());
        assertSame(icon, group.method_7747().method_7909());
        assertEquals(List.of(entries), items(group.method_47313()));
    }

    private static List<class_1792> items(List<class_1799> stacks) {
        return stacks.stream().map(class_1799::method_7909).toList();
    }

    private static String paths(class_2378<?> registry) {
        // Strips the mod's "somethings:" namespace and joins the ids with spaces in registry
        // iteration order. Ids from any other namespace keep their prefix.
        return registry.entries.keySet().stream().map(id -> id.toString().replace("somethings:", "")).collect(Collectors.joining(" "));
    }
}
