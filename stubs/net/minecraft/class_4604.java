// Stand-in for Minecraft's Frustum: the host says which boxes are on screen.
package net.minecraft;

import java.util.function.Predicate;

public record class_4604(Predicate<class_238> onScreen) {
    public boolean method_23093(class_238 box) {
        return onScreen.test(box);
    }
}
