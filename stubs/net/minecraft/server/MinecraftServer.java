// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.example.dwarfeveryone.DwarfEveryoneMod;
import java.util.ArrayList;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;

public final class MinecraftServer {
    private final class_3324 playerManager = new class_3324(new ArrayList<>());
    private int ticks;

    public int method_3780() {
        return ticks;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public void tick() {
        ServerTickEvents.END_SERVER_TICK.forEach(callback -> callback.accept(this));
        // Callbacks see the count before it rises, 0 on the first tick; in Minecraft it rises
        // first, so they see 1.
        ticks++;
    }

    public class_3222 join() {
        class_3222 player = new class_3222();
        playerManager.method_14571().add(player);
        ServerPlayConnectionEvents.JOIN.forEach(callback -> callback.accept(new class_3244(player), null, this));
        return player;
    }

    public static void main(String[] args) {
        new DwarfEveryoneMod().onInitialize();
        MinecraftServer server = new MinecraftServer();
        for (String name : args) {
            System.out.println(name + " " + server.join().height);
        }
    }
}
