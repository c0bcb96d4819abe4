// Stand-in for Minecraft 1.20.1's AbstractBlock and its Settings.
package net.minecraft;

import java.util.function.ToIntFunction;

public class class_4970 {
    public final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }

    public static class class_2251 {
        public float hardness, resistance;
        public boolean toolRequired;
        public class_2498 sounds = class_2498.field_11544;
        public ToIntFunction<class_2248> luminance = state -> 0;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Copies only these five settings, while Minecraft's copy also carries others the stub
         * lacks, such as slipperiness and map color.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.hardness = block.settings.hardness;
            copy.resistance = block.settings.resistance;
            copy.toolRequired = block.settings.toolRequired;
            copy.sounds = block.settings.sounds;
            copy.luminance = block.settings.luminance;
            return copy;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_29292() { toolRequired = true; return this; }
        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }
        public class_2251 method_9631(ToIntFunction<class_2248> luminance) { this.luminance = luminance; return this; }
    }
}
