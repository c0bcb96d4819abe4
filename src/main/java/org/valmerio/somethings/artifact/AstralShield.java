/*
 * Makes an item that draws particles around a player while it ticks in the inventory or is worn in
 * a trinket slot. It periodically grants an effect when any AstralShield is worn and hurts nearby
 * living entities while there are few of them. The server-side work lives in method_7888, which is
 * reached both by the inventory tick and by tick, which forwards the worn stack to it. Using the
 * item pushes the player upward by a random amount and applies an effect, with no cooldown and no
 * wear.
 */
package org.valmerio.somethings.artifact;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.valmerio.somethings.SomeThings;
import org.jetbrains.annotations.Nullable;

public class AstralShield extends TrinketItem {
    /**
     * Limit on how many nearby living entities the aura hits; if more than this are in range, none
     * of them are hit.
     */
    private static final int MAX_PROTECTED_ENTITIES = 5;
    private static final Random random = new Random();

    public AstralShield(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The class_3218 casts below depend on this server-side check.
        if (!world.field_9236 && entity instanceof class_1657 player) {
            // Add visual aura effect
            class_243 pos = player.method_19538();
            ((class_3218)world).method_14199(
                class_2398.field_11207,
                pos.field_1352, pos.field_1351, pos.field_1350,
                5, // particle count
                0.5, 0.5, 0.5, // spread
                0.01 // speed
            );
            
            // Add second aura layer
            ((class_3218)world).method_14199(
                class_2398.field_11251,
                pos.field_1352, pos.field_1351, pos.field_1350,
                2,
                0.5, 0.5, 0.5,
                0.01
            );

            ((class_3218)world).method_14199(
                class_2398.field_11216,
                pos.field_1352, pos.field_1351, pos.field_1350,
                1,
                0.5, 0.5, 0.5,
                0.01
            );

            // True when any AstralShield is worn, not only this stack, so a second shield that is
            // only in the inventory also passes.
            if (isEquippedAsTrinket(player)) {
                // Apply Resistance effect for 15 seconds every 2 minutes
                if (player.field_6012 % 2400 == 0) {
                    // Reached when field_6012 is a multiple of 2400, at 2400, 4800, 7200 and so
                    // on, giving 300 ticks of field_5907 at amplifier 1.
                    player.method_6092(new class_1293(
                        class_1294.field_5907,
                        300,
                        1,
                        false,
                        false,
                        true
                    ));
                }
            }

            // Hurt and slow nearby living entities, unless too many are around
            List<class_1297> nearbyEntities = world.method_8390(class_1297.class, 
                player.method_5829().method_1014(2.0),
                e -> e instanceof class_1309 && !e.equals(player));
            
            // The search box is the player's bounds grown by 2.0 on each side, and the filter
            // keeps only class_1309 entities other than the player. Example: with 3 in range, each
            // takes 1.0 damage and gets field_5899 for 100 ticks at amplifier 1; with 6 in range,
            // none are touched.
            if (nearbyEntities.size() <= MAX_PROTECTED_ENTITIES) {
                for (class_1297 e : nearbyEntities) {
                    e.method_5643(SomeThings.of(world, SomeThings.MAGIC_DAMAGE), 1.0f);
                    if (e instanceof class_1309 livingEntity) {
                        livingEntity.method_6092(new class_1293(
                            class_1294.field_5899,
                            100,
                            1
                        ));
                    }
                }
            } else {
                // With too many entities around, the player is hit with the same damage source for
                // 0.0 instead.
                player.method_5643(SomeThings.of(world, SomeThings.MAGIC_DAMAGE), 0.0f);
            }
        }
    }

    /**
     * The trinket slot index is passed as the inventory slot and selected is always false. A
     * wearer that is not a class_1657 gets nothing, because method_7888 tests for one.
     */
    @Override
    public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
        // A trinket slot is not ticked as an inventory slot, so the worn shield runs the same tick.
        method_7888(stack, entity.method_37908(), entity, slot.index(), false);
    }

    private boolean isEquippedAsTrinket(class_1657 player) {
        // getTrinketComponent yields an Optional, and a player without a component counts as not
        // wearing the shield.
        return TrinketsApi.getTrinketComponent(player).map(component ->
            component.isEquipped(stack -> stack.method_7909() instanceof AstralShield)
        ).orElse(false);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // 10 + nextInt(11) gives 10 to 20, so the upward push is 1.0 to 2.0; for example, a
            // roll of 5 gives 15 and a push of 1.5.
            double launchHeight = 10 + random.nextInt(11);
            player.method_5762(0, launchHeight * 0.1, 0);
            player.field_6037 = true;
            
            // Gives field_5906 for 200 ticks at amplifier 0 on every use, since no cooldown is
            // checked.
            player.method_6092(new class_1293(
                class_1294.field_5906,
                200,
                0,
                false,
                true,
                true
            ));

            class_243 pos = player.method_19538();
            ((class_3218)world).method_14199(
                class_2398.field_11204,
                pos.field_1352, pos.field_1351, pos.field_1350,
                10,
                0.5, 0.5, 0.5,
                0.1
            );
        }

        // Returns field_5812 on both sides with the stack unchanged.
        return new class_1271<>(class_1269.field_5812, stack);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471("item.somethings.astral_shield");
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.somethings.astral_shield.lore").method_27692(class_124.field_1076));
    }
}
