// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    final int code;
    int presses;

    /**
     * Id and category are dropped; Minecraft keeps them.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1434() {
        return class_3675.held.contains(code);
    }

    public boolean method_1436() {
        return presses > 0 && presses-- > 0;
    }
}
