/*
 * Makes an item that, while it ticks in a player's inventory, gives two status effects whenever
 * method_5721 is true.
 */
package org.valmerio.somethings.artifact;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class PergamenaDellOceano extends class_1792 {

    public PergamenaDellOceano(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Runs on both client and server, since there is no field_9236 check.
        if (entity instanceof class_1657 player) {
            // Reapplied every tick while the condition holds, so each effect stays at about 300
            // ticks and runs out 15 seconds after the condition ends, at 20 ticks per second.
            if (player.method_5721()) {
                player.method_6092(new class_1293(class_1294.field_5923, 300, 0, false, false, true));
                player.method_6092(new class_1293(class_1294.field_5917, 300, 0, false, false, true));
            }
        }
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471("item.somethings.pergamena_dell_oceano");
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.somethings.pergamena_dell_oceano.lore").method_27692(class_124.field_1075));
    }
}
