/*
 * Implements class_1832 with fixed constant values and a class_1856 built from
 * SomeThings.LUMINITE_INGOT, exposed through a shared static instance.
 */
package org.valmerio.somethings.tools;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

import org.valmerio.somethings.SomeThings;

public class LuminiteToolMaterial implements class_1832 {
    /**
     * Created eagerly when the class loads; callers can share this one object since the class
     * holds no state.
     */
    public static final LuminiteToolMaterial INSTANCE = new LuminiteToolMaterial();

    @Override public int method_8025()          { return 500;  }
    @Override public float method_8027() { return 4.0f; }
    @Override public float method_8028()      { return 2.0f; }
    @Override public int method_8024()         { return 2;    } // iron-tier
    @Override public int method_8026()      { return 40;   }
    /**
     * Lists SomeThings.LUMINITE_INGOT alone, read each time this is called.
     */
    @Override public class_1856 method_8023() { return class_1856.method_8091(SomeThings.LUMINITE_INGOT); }
}
