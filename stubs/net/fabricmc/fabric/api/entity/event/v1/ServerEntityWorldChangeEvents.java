// Stand-in for Fabric API's ServerEntityWorldChangeEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;

public final class ServerEntityWorldChangeEvents {
    /**
     * Worlds are Object here; Fabric passes the origin and destination ServerWorld.
     */
    public static final Event<Event.Callback<class_3222, Object, Object>> AFTER_PLAYER_CHANGE_WORLD = new Event<>();
}
