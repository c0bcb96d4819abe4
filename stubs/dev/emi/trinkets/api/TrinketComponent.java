// Stand-in for Trinkets' TrinketComponent: what an entity wears in its trinket slots.
package dev.emi.trinkets.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

public class TrinketComponent {
    private final List<class_1799> worn = new ArrayList<>();

    /** Wears the stack in the slot ("group/slot") if data/trinkets/tags/items/GROUP/SLOT.json lists its item, as Trinkets does. */
    public boolean equip(String slot, class_1799 stack) {
        JsonObject tag = ModLoader.json("/data/trinkets/tags/items/" + slot + ".json");
        String id = String.valueOf(class_7923.field_41178.method_10221(stack.method_7909()));
        if (tag == null || tag.getAsJsonArray("values").asList().stream().noneMatch(v -> v.getAsString().equals(id))) {
            return false;
        }
        return worn.add(stack);
    }

    /** Ticks each trinket the entity wears, as Trinkets does on every tick of its wearer. */
    public void tick(class_1309 entity) {
        for (int i = 0; i < worn.size(); i++) {
            if (worn.get(i).method_7909() instanceof TrinketItem trinket) {
                trinket.tick(worn.get(i), new SlotReference(i), entity);
            }
        }
    }

    public boolean isEquipped(Predicate<class_1799> predicate) { return worn.stream().anyMatch(predicate); }
}
