/*
 * Runs the mod against the stub server and checks the dwarf state after join, respawn, world
 * change and the first tick. It then wipes the player's attributes and expects them back on the
 * 100th later tick and not before.
 */
package com.example.dwarfeveryone;

import static org.junit.Assert.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class DwarfEveryoneModTest {
    /**
     * Five attribute instances with exactly one modifier each, so a modifier added twice or never
     * added fails.
     */
    private static void assertDwarf(class_3222 player) {
        assertEquals(DwarfEveryoneMod.DWARF_HEIGHT_BLOCKS, player.height, 1e-6F);
        assertEquals(5, player.attributes.size());
        for (class_1324 instance : player.attributes.values()) {
            assertEquals(1, instance.modifiers.size());
        }
    }

    @Test
    public void everyJobMakesADwarf() {
        new DwarfEveryoneMod().onInitialize();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join();
        assertDwarf(player);
        class_3222 respawned = new class_3222();
        ServerPlayerEvents.AFTER_RESPAWN.forEach(callback -> callback.accept(player, respawned, false));
        assertDwarf(respawned);
        class_3222 moved = new class_3222();
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.forEach(callback -> callback.accept(moved, null, null));
        assertDwarf(moved);
        server.tick();
        assertDwarf(player);
        player.attributes.clear();
        // Callbacks see counts 1 to 99 in this loop and 100 on the next tick.
        for (int tick = 1; tick < 100; tick++) {
            server.tick();
        }
        assertTrue(player.attributes.isEmpty());
        server.tick();
        assertDwarf(player);
    }
}
