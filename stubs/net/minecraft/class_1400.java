// Stand-in for Minecraft 1.20.1's ActiveTargetGoal: keeps the filter that a target must pass.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    public final Predicate<class_1309> targetPredicate;

    public class_1400(class_1642 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        this.targetPredicate = targetPredicate;
    }
}
