// Stand-in for Minecraft 1.20.1's Goal.
package net.minecraft;

public class class_1352 {
    /**
     * The game leaves canStart abstract; here it gives false.
     */
    public boolean method_6264() { return false; }
    public boolean method_6266() { return method_6264(); }
    public void method_6269() {}
    public void method_6270() {}
    public void method_6268() {}
}
