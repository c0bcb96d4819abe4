// Stand-in for Minecraft 1.20.1's Blocks: the ones the mod names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637()),
            field_10340 = new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5f, 6.0f)),
            field_31037 = new class_2248(class_4970.class_2251.method_9637().method_9631(state -> 15));
}
