// Stand-in for Pehkui's ScaleType: each player's scale data of one kind.
package virtuoel.pehkui.api;

import java.util.WeakHashMap;
import net.minecraft.class_3222;

public final class ScaleType extends WeakHashMap<class_3222, ScaleData> {
    public ScaleData getScaleData(class_3222 player) {
        return computeIfAbsent(player, key -> new ScaleData());
    }
}
