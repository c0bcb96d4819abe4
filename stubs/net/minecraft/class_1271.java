// Stand-in for Minecraft 1.20.1's TypedActionResult.
package net.minecraft;

public class class_1271<T> {
    private final class_1269 result;

    /**
     * The value is dropped in this stub, whereas Minecraft's TypedActionResult keeps it for
     * getValue.
     */
    public class_1271(class_1269 result, T value) {
        this.result = result;
    }

    public class_1269 method_5467() { return result; }

    public static <T> class_1271<T> method_22427(T value) { return new class_1271<>(class_1269.field_5812, value); }
    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>(class_1269.field_5814, value); }

    /** SUCCESS when the hand swings (the client), CONSUME otherwise. */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? class_1269.field_5812 : class_1269.field_21466, value);
    }
}
