// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import virtuoel.pehkui.api.ScaleTypes;

public final class class_3222 {
    public final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    public float height = 1.8F;

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.computeIfAbsent(attribute, key -> new class_1324());
    }

    /**
     * Only 1.8 times the Pehkui height scale here; Minecraft takes dimensions from the pose.
     */
    public void method_18382() {
        height = 1.8F * ScaleTypes.HEIGHT.getScaleData(this).getScale();
    }
}
