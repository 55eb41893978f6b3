// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1324 {
    public final List<class_1322> modifiers = new ArrayList<>();

    public void method_6200(class_2960 id) {
        modifiers.removeIf(modifier -> modifier.id().equals(id));
    }

    /**
     * Appends even when the id is already present, unlike Minecraft, which throws
     * IllegalArgumentException.
     */
    public void method_26837(class_1322 modifier) {
        modifiers.add(modifier);
    }
}
