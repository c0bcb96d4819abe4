// Stand-in for Trinkets' TrinketItem (with its Trinket interface folded in): an item that can be worn in a trinket slot.
package dev.emi.trinkets.api;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class TrinketItem extends class_1792 {
    public TrinketItem(class_1792.class_1793 settings) { super(settings); }

    /** Called each tick for a stack worn in a trinket slot; does nothing by default. */
    public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {}
}
