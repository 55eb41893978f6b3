// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;

public final class ServerPlayerEvents {
    /**
     * Registering here only stores the callback; Fabric API calls it after a player respawns.
     */
    public static final Event<Event.Callback<class_3222, class_3222, Boolean>> AFTER_RESPAWN = new Event<>();
}
