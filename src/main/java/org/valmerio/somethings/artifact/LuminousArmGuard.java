/*
 * Makes a toggleable item that, while enabled and ticking in a player's inventory on the server,
 * fills the air around the player with class_2246.field_31037 and later turns those blocks back
 * into field_10124. The on/off state lives in the stack's NBT under ENABLED_KEY, and using the
 * item flips it. Placed positions are tracked per world in lightBlocks together with their
 * placement time; this keeps a position from being placed twice and drives its removal after 1200
 * ticks.
 */
package org.valmerio.somethings.artifact;

import dev.emi.trinkets.api.TrinketItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class LuminousArmGuard extends TrinketItem {
    /**
     * For each world, each position this item placed there, mapped to the world time when it was
     * placed. One map per item instance, shared by every stack and player.
     */
    private final Map<class_5321<class_1937>, Map<class_2338, Long>> lightBlocks = new HashMap<>();
    /**
     * A stack without NBT reads as disabled, so a new stack starts off.
     */
    private static final String ENABLED_KEY = "LuminousArmGuardEnabled";

    public LuminousArmGuard(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.field_9236 && entity instanceof class_1657 player) {
            class_2338 pos = player.method_24515();
            long currentTime = world.method_8510();
            // Keyed by method_27983, so positions from different worlds never collide.
            Map<class_2338, Long> lightBlocks =
                this.lightBlocks.computeIfAbsent(world.method_27983(), key -> new HashMap<>());

            // A disabled stack neither places nor clears blocks. Old entries wait until some
            // enabled stack ticks again in their world.
            if (isEnabled(stack)) {  // Prima controlla se è attivato
                // Aggiungi luce nei blocchi vicini
                for (class_2338 blockPos : class_2338.method_10097(
                    pos.method_10069(-10, -10, -10),
                    pos.method_10069(10, 10, 10)
                )) {
                    // Scans a cube from -10 to +10 on each axis, 21 × 21 × 21 = 9261 positions per
                    // tick. Only air positions that are not already tracked are filled, and the
                    // stored key comes from method_10062.
                    if (world.method_8320(blockPos).method_26215() && !lightBlocks.containsKey(blockPos)) {
                        world.method_8501(blockPos, class_2246.field_31037.method_9564());
                        lightBlocks.put(blockPos.method_10062(), currentTime);
                    }
                }

                // Rimuovi blocchi di luce vecchi
                lightBlocks.entrySet().removeIf(entry -> {
                    // Example: a block placed at world time 5000 is kept through 6200 and removed
                    // once method_8510 reaches 6201, because the test is strictly greater than
                    // 1200.
                    if (currentTime - entry.getValue() > 1200) {  // 60 secondi
                        // Air is restored only if the position still holds field_31037, so a block
                        // placed there since is left alone; the entry is dropped either way. A
                        // dropped position that is air again is refilled on a later tick if the
                        // player is still within 10 blocks.
                        if (world.method_8320(entry.getKey()).method_27852(class_2246.field_31037)) {
                            world.method_8501(entry.getKey(), class_2246.field_10124.method_9564());
                        }
                        return true;
                    }
                    return false;
                });
            }
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!world.field_9236) {
            // Toggles on the server only; both sides still return method_22427.
            boolean newState = !isEnabled(stack);
            setEnabled(stack, newState);
            player.method_7353(class_2561.method_43471(
                newState ? "item.somethings.luminous_arm_guard.enabled" 
                        : "item.somethings.luminous_arm_guard.disabled"
            ), true);
        }
        return class_1271.method_22427(stack);
    }

    private boolean isEnabled(class_1799 stack) {
        // method_7985 is checked first, so a stack without NBT gives false without reaching
        // method_7969.
        return stack.method_7985() && stack.method_7969().method_10577(ENABLED_KEY);
    }

    private void setEnabled(class_1799 stack, boolean enabled) {
        // method_7948 creates the compound when it is absent, so the first toggle gives the stack
        // NBT.
        stack.method_7948().method_10556(ENABLED_KEY, enabled);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471("item.somethings.luminous_arm_guard");
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.somethings.luminous_arm_guard.lore").method_27692(class_124.field_1065));
        // Reads the same flag as method_7888, so the tooltip shows the current state.
        tooltip.add(class_2561.method_43471(
            isEnabled(stack) ? "item.somethings.luminous_arm_guard.tooltip.enabled" 
                           : "item.somethings.luminous_arm_guard.tooltip.disabled"
        ).method_27692(class_124.field_1080));
    }
}
