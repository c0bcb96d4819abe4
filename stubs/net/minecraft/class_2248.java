// Stand-in for Minecraft 1.20.1's Block, with BlockState folded in: each block has one state, itself.
package net.minecraft;

public class class_2248 extends class_4970 {
    public class_2248(class_4970.class_2251 settings) { super(settings); }

    public class_2248 method_9564() { return this; }
    public boolean method_26215() { return this == class_2246.field_10124; }
    public boolean method_27852(class_2248 block) { return this == block; }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.path();
    }

    public class_2561 method_9518() { return class_2561.method_43471(method_9539()); }
}
