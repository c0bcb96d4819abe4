// Stand-in for Minecraft 1.20.1's ItemStack: its item and NBT.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    private final class_1792 item;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this.item = item.method_8389(); }

    public class_1792 method_7909() { return item; }
    public boolean method_7985() { return nbt != null; }
    public class_2487 method_7969() { return nbt; }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    /** Wear: none of the mod's used items can break, so this is a no-op. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {}
}
