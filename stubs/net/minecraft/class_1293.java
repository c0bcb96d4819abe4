// Stand-in for Minecraft 1.20.1's StatusEffectInstance.
package net.minecraft;

/**
 * The effect is held as its id string, where the game holds a StatusEffect object.
 */
public class class_1293 {
    public final String effect;
    public final int duration, amplifier;
    public final boolean ambient, showParticles, showIcon;

    public class_1293(String effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }
}
