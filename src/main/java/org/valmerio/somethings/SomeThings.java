/*
 * Builds every mod object as a static field when the class loads, then onInitialize registers the
 * items, the ore block and the three groups under the "somethings" namespace in
 * class_7923.field_41178, field_41175 and field_44687. It also hooks a Fabric event on an existing
 * group. Static fields initialize top to bottom, so any field read by another field's initializer,
 * such as LUMINITE_ORE_BLOCK for LUMINITE_ORE_ITEM, must be declared above it. The group lambdas
 * and the armor material read these fields by reference later, not at declaration. The helper of
 * turns a damage-type key into a class_1282 using a given world's registries.
 */
package org.valmerio.somethings;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.valmerio.somethings.armors.LuminiteArmorMaterial;
import org.valmerio.somethings.artifact.AngelFeather;
import org.valmerio.somethings.artifact.AstralShield;
import org.valmerio.somethings.artifact.Evocator;
import org.valmerio.somethings.artifact.LuminousArmGuard;
import org.valmerio.somethings.artifact.PergamenaDellOceano;
import org.valmerio.somethings.artifact.WindBoots;
import org.valmerio.somethings.ores.LuminiteOreBlock;
import org.valmerio.somethings.tools.LuminiteToolMaterial;

/**
 * Implements ModInitializer so Fabric calls onInitialize at startup; everything else here is
 * static and exists as soon as the class is loaded, before that call.
 */
public class SomeThings implements ModInitializer {
    public static final Logger LOGGER = LogManager.getLogger("SomeThings");
    
    // The artifacts
    public static final class_1792 PERGAMENA_DELL_OCEANO = new PergamenaDellOceano(new class_1792.class_1793().method_7889(1));
    /**
     * Like PERGAMENA_DELL_OCEANO above, each artifact gets fresh settings with method_7889(1).
     * Each field holds the one shared instance that is registered and listed in the groups.
     */
    public static final class_1792 LUMINOUS_ARM_GUARD = new LuminousArmGuard(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ASTRAL_SHIELD = new AstralShield(new class_1792.class_1793().method_7889(1));
    public static final class_1792 WIND_BOOTS = new WindBoots(new class_1792.class_1793().method_7889(1));
    public static final class_1792 EVOCATOR = new Evocator(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ANGELFEATHER = new AngelFeather(new class_1792.class_1793().method_7889(1));

    // Damage type
    public static final class_5321<class_8110> MAGIC_DAMAGE =
            class_5321.method_29179(class_7924.field_42534, new class_2960("somethings", "magic_damage"));
    
    //Helper to create a damage source
    public static class_1282 of(class_1937 world, class_5321<class_8110> key) {
        // Looks the key up in the registry that the world's method_30349 returns for
        // class_7924.field_42534, the same registry key MAGIC_DAMAGE was built against, so
        // MAGIC_DAMAGE fits here. The result is wrapped in a new class_1282 on every call.
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }

    
    /**
     * The four tools share LuminiteToolMaterial.INSTANCE and differ only in the two numbers after
     * it, e.g. 1 and -2.8F for the pickaxe, 7.0F and -3.2F for the axe. Unlike the other fields
     * these are not final; onInitialize registers whatever object each holds at that moment.
     */
    public static class_1831 LUMINITE_PICKAXE = new class_1810(LuminiteToolMaterial.INSTANCE, 1, -2.8F, new FabricItemSettings());
    public static class_1831 LUMINITE_AXE = new class_1743(LuminiteToolMaterial.INSTANCE, 7.0F, -3.2F, new FabricItemSettings());
    public static class_1831 LUMINITE_HOE = new class_1794(LuminiteToolMaterial.INSTANCE, 7, -3.2F, new FabricItemSettings());
    public static class_1831 LUMINITE_SWORD = new class_1829(LuminiteToolMaterial.INSTANCE, 7, -3.0F, new FabricItemSettings());

    
/**
 * Must stay declared above LUMINITE_ORE_ITEM, whose initializer reads this field; if the order
 * were swapped, that item would be built around null.
 */
public static final class_2248 LUMINITE_ORE_BLOCK = new LuminiteOreBlock();


/**
 * Wraps the block as an item. It is registered on its own as "luminite_ore_item", separate from
 * the block's "luminite_ore_block" entry.
 */
public static final class_1792 LUMINITE_ORE_ITEM = new class_1747(SomeThings.LUMINITE_ORE_BLOCK, new class_1792.class_1793());


/**
 * Plain items with default settings. LUMINITE_INGOT is also the icon of TOOLS_GROUP and the source
 * of the ingredient that LuminiteArmorMaterial.method_7695 builds.
 */
public static final class_1792 LUMINITE_INGOT = new class_1792(new class_1792.class_1793()); 
public static final class_1792 RAW_LUMINITE_ORE = new class_1792(new class_1792.class_1793());

//#region Armors
public static final class_1741 LUMINITE_ARMOR_MATERIAL = new LuminiteArmorMaterial();
/**
 * The four pieces share one material instance and differ only in the class_8051 constant; the
 * material maps these same four constants to its durability and protection numbers.
 */
public static final class_1792 LUMINITE_HELMET = new class_1738(LUMINITE_ARMOR_MATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793());
public static final class_1792 LUMINITE_CHESTPLATE = new class_1738(LUMINITE_ARMOR_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793());
public static final class_1792 LUMINITE_LEGGINGS = new class_1738(LUMINITE_ARMOR_MATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793());
public static final class_1792 LUMINITE_BOOTS = new class_1738(LUMINITE_ARMOR_MATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793());

//#endregion

    public static final class_1761 ARTIFACT_GROUP =
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(PERGAMENA_DELL_OCEANO))
                    .method_47321(class_2561.method_43471("itemGroup.somethings.artifact_group"))
                    .method_47317(
                            (context, entries) -> {
                                // The entries lambda runs when the group's contents are built, not
                                // at class load, and it adds items in the order written here.
                                entries.method_45421(PERGAMENA_DELL_OCEANO);
                                entries.method_45421(LUMINOUS_ARM_GUARD);
                                entries.method_45421(ASTRAL_SHIELD);
                                entries.method_45421(WIND_BOOTS);
                                entries.method_45421(EVOCATOR);
                                entries.method_45421(ANGELFEATHER);
                            })
                    .method_47324();
   
    /**
     * The icon supplier makes a fresh stack of LUMINITE_INGOT each time it is called. The title is
     * a translation key, so the shown name comes from the mod's language entries.
     */
    public static final class_1761 TOOLS_GROUP =
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(LUMINITE_INGOT))
                    .method_47321(class_2561.method_43471("itemGroup.somethings.tools_group"))
                    .method_47317(
                            (context, entries) -> {
                                entries.method_45421(LUMINITE_ORE_ITEM);
                                entries.method_45421(LUMINITE_PICKAXE);
                                entries.method_45421(LUMINITE_AXE);
                                entries.method_45421(LUMINITE_HOE);
                                entries.method_45421(LUMINITE_SWORD);
                                entries.method_45421(LUMINITE_INGOT);
                                entries.method_45421(RAW_LUMINITE_ORE);
                            })
                    .method_47324();
    
  /**
   * Lists only the four armor pieces; the chestplate also serves as the icon.
   */
  public static final class_1761 ARMOR_GROUP =
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(LUMINITE_CHESTPLATE))
                    .method_47321(class_2561.method_43471("itemGroup.somethings.armor_group"))
                    .method_47317(
                            (context, entries) -> {
                                entries.method_45421(LUMINITE_HELMET);
                                entries.method_45421(LUMINITE_CHESTPLATE);
                                entries.method_45421(LUMINITE_LEGGINGS);
                                entries.method_45421(LUMINITE_BOOTS);
                                
                            })
                    .method_47324();  
    
    
    /**
     * Registers in a fixed order: artifacts and materials, tools, armor, the block, the groups,
     * and last the hook on an existing group. The fields are already built because static
     * initialization finishes before Fabric can call this method on an instance.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Starting the SomeThings mod initialization");

        // A single try wraps every step, so the first exception skips all later registrations,
        // including the groups and the event hook.
        try {
            // Register items
            LOGGER.info("Registering items");
            // Each call binds one static field to an identifier in namespace "somethings"; the
            // path string, not the field name, is what the registry stores.
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "pergamena_dell_oceano"), PERGAMENA_DELL_OCEANO);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminous_arm_guard"), LUMINOUS_ARM_GUARD);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "astral_shield"), ASTRAL_SHIELD);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "wind_boots"), WIND_BOOTS);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "evocator"), EVOCATOR);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "angel_feather"), ANGELFEATHER);

            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_ingot"), LUMINITE_INGOT);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_ore_item"), LUMINITE_ORE_ITEM);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "raw_luminite_ore"), RAW_LUMINITE_ORE);
     LOGGER.info("Registering tools");
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_pickaxe"), LUMINITE_PICKAXE);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_axe"), LUMINITE_AXE);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_hoe"), LUMINITE_HOE);
            class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_sword"), LUMINITE_SWORD);

// Armor goes into the same item registry, field_41178, as the tools and artifacts.
LOGGER.info("Registering Armors");
class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_helmet"), LUMINITE_HELMET);
class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_chestplate"), LUMINITE_CHESTPLATE);
class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_leggings"), LUMINITE_LEGGINGS);
class_2378.method_10230(class_7923.field_41178, new class_2960("somethings", "luminite_boots"), LUMINITE_BOOTS);
            LOGGER.info("Registering blocks");
            // The block uses its own registry, field_41175, so it needs a separate entry from the
            // item that wraps it.
            class_2378.method_10230(class_7923.field_41175, new class_2960("somethings", "luminite_ore_block"), LUMINITE_ORE_BLOCK);

            // Register itemgroup
            LOGGER.info("Registering custom item group");
            // The groups go into field_44687. Their entries lambdas run later, so they read the
            // item fields then rather than at this call.
            class_2378.method_10230(class_7923.field_44687, new class_2960("somethings", "artifact_group"), ARTIFACT_GROUP);
            class_2378.method_10230(class_7923.field_44687, new class_2960("somethings", "tools_group"), TOOLS_GROUP);
            class_2378.method_10230(class_7923.field_44687, new class_2960("somethings", "armor_group"), ARMOR_GROUP);
                       
            // Add items to existing ITEMGROUPS
            LOGGER.info("Adding items to vanilla item groups");
            // Adds five of the six artifacts, leaving out WIND_BOOTS, to the existing group
            // class_7706.field_41060. The listener runs each time that group's entries are built,
            // in addition to the items' own ARTIFACT_GROUP listing.
            ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
                entries.method_45421(PERGAMENA_DELL_OCEANO);
                entries.method_45421(LUMINOUS_ARM_GUARD);
                entries.method_45421(ASTRAL_SHIELD);
                entries.method_45421(EVOCATOR);
                entries.method_45421(ANGELFEATHER);
            });

            LOGGER.info("SomeThings mod initialization complete");
        } catch (Exception e) {
            // Logs the exception with its stack trace and swallows it, so onInitialize returns
            // normally and startup goes on with the mod partly registered.
            LOGGER.error("Error during SomeThings mod initialization", e);
        }
    }
}
