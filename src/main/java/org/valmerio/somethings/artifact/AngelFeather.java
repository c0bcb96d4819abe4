/*
 * Grants a player flight for a limited time on use and later takes it away through a server tick
 * listener. method_7836 sets field_7478, puts the player into flyingPlayers with FLIGHT_DURATION
 * and starts the item's cooldown. The listener registered in the constructor decrements that count
 * every server tick; at zero it clears the flags and drops the entry. Use on a block goes through
 * the same path.
 */
package org.valmerio.somethings.artifact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;

public class AngelFeather extends class_1792 {
    private static final int FLIGHT_DURATION = 600; // 30 seconds in ticks
    private static final int COOLDOWN = 1200; // 1 minute in ticks
    /**
     * Ticks of flight left per player. method_7836 writes it and the tick listener counts it down;
     * an entry is removed on the tick its count reaches zero.
     */
    private final Map<class_1657, Integer> flyingPlayers = new HashMap<>();
    
    public AngelFeather(class_1792.class_1793 settings) {
        super(settings);
        
        // Count down each player's flight time and revoke flight once it runs out
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Iterates over a copy of the keys because the loop removes entries from
            // flyingPlayers, and removing from the map being iterated would throw
            // ConcurrentModificationException.
            for (class_1657 player : new HashMap<>(flyingPlayers).keySet()) {
                int ticksRemaining = flyingPlayers.get(player) - 1;
                
                // Example: use stores 600, the first tick leaves 599, and the 600th tick yields 0,
                // so flight ends exactly FLIGHT_DURATION ticks after use.
                if (ticksRemaining <= 0) {
                    // Checked before the flags are cleared below, because once field_7479 is false
                    // this condition can no longer hold; the field_5906 effect lasts 200 ticks, 10
                    // seconds.
                    if (player.method_31549().field_7479 && !player.method_7337()) {
                        player.method_6092(new class_1293(class_1294.field_5906, 200, 0, false, false, true));
                    }
                    // When method_7337 is true the flags are left as they are, but the entry is
                    // still removed.
                    if (!player.method_7337()) {
                        player.method_31549().field_7478 = false;
                        player.method_31549().field_7479 = false;
                        player.method_7355();
                    }
                    flyingPlayers.remove(player);
                } else {
                    flyingPlayers.put(player, ticksRemaining);
                }
            }
        });
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        if (!world.field_9236) {
            // On cooldown the call ends here with no flight, wear or sound. COOLDOWN of 1200 is
            // twice FLIGHT_DURATION in the same ticks, so the previous flight has run out before
            // the item can be used again.
            if (player.method_7357().method_7904(this)) {
                return class_1271.method_22431(stack);
            }
            
            player.method_31549().field_7478 = true;
            player.method_7355();
            // Putting a player who is already present resets the count to 600 rather than adding
            // to it.
            flyingPlayers.put(player, FLIGHT_DURATION);
            
            player.method_7357().method_7906(this, COOLDOWN);
            stack.method_7956(1, player, p -> p.method_20236(hand));
            
            world.method_43128(
                null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14931,
                player.method_5634(),
                1.0f, 1.0f
            );
        }
        
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Use on a block is handled like use in the air, and method_5467 reduces the item result
        // to its class_1269.
        return method_7836(context.method_8045(), context.method_8036(), context.method_20287()).method_5467();
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471("item.somethings.angel_feather");
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.somethings.angel_feather.lore").method_27692(class_124.field_1075));
        // Fixed text that matches COOLDOWN only while it stays at 1200 ticks.
        tooltip.add(class_2561.method_43470("Cooldown: 1 min").method_27692(class_124.field_1080));
    }
}
