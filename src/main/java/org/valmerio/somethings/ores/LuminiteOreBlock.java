/*
 * Defines a block whose settings copy class_2246.field_10340, then apply chained overrides.
 */
package org.valmerio.somethings.ores;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_4970;

public class LuminiteOreBlock extends class_2248 {
    public LuminiteOreBlock() {
        // The final lambda ignores its state argument and yields 15 for every state.
        super(class_4970.class_2251.method_9630(class_2246.field_10340)
            .method_9629(3.0f, 3.0f)
            .method_29292()
            .method_9626(class_2498.field_11544)
            .method_9631(state -> 15)
        );
    }
}
