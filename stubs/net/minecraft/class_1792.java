// Stand-in for Minecraft 1.20.1's Item: its name comes from its registry id, its hooks do nothing by default.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    protected int maxDamage;

    public class_1792(class_1793 settings) {}

    @Override
    public class_1792 method_8389() { return this; }

    public int method_7841() { return maxDamage; }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, player.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    /** Stand-in for Item.Settings: nothing here reads the stack size. */
    public static class class_1793 {
        public class_1793 method_7889(int maxCount) { return this; }
    }
}
