package org.valmerio.somethings.artifact;

import net.minecraft.class_1792;

/**
 * Artifact registered as somethings:wind_boots. Only its constructor is used; it adds no behaviour
 * to the plain item.
 */
public class WindBoots extends class_1792 {

    public WindBoots(class_1792.class_1793 settings) {
        super(settings);
    }
}
