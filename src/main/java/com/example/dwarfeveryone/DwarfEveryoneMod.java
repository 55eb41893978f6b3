/*
 * Shrinks every player on the server and adjusts several of their attributes. Joining, respawning
 * and changing world each call applyDwarf on the affected player, and a server tick hook calls it
 * on the whole player list once every hundred counter values. applyDwarf sets the Pehkui width and
 * height scales through applyScale and replaces five attribute modifiers through upsertModifier,
 * each under a fixed id built by id. Because both helpers overwrite rather than add, calling
 * applyDwarf repeatedly leaves the same end state.
 */
package com.example.dwarfeveryone;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;

public final class DwarfEveryoneMod implements ModInitializer {
    public static final String MOD_ID = "dwarf_everyone";
    public static final float VANILLA_PLAYER_HEIGHT = 1.8F;
    public static final float DWARF_HEIGHT_BLOCKS = 1.0F;
    /**
     * Ratio of the target height to the vanilla height: 1.0 / 1.8 gives about 0.556, used for both
     * width and height.
     */
    public static final float DWARF_SIZE_SCALE = DWARF_HEIGHT_BLOCKS / VANILLA_PLAYER_HEIGHT;

    private static final int REAPPLY_INTERVAL_TICKS = 100;
    private static final class_2960 MOVEMENT_SPEED_MODIFIER_ID = id("dwarf_movement_speed");
    private static final class_2960 MINING_SPEED_MODIFIER_ID = id("dwarf_mining_speed");
    private static final class_2960 KNOCKBACK_RESISTANCE_MODIFIER_ID = id("dwarf_knockback_resistance");
    private static final class_2960 FALL_DAMAGE_MODIFIER_ID = id("dwarf_fall_damage");
    private static final class_2960 ATTACK_REACH_MODIFIER_ID = id("dwarf_attack_reach");

    @Override
    public void onInitialize() {
        ServerPlayConnectionEvents.JOIN.register((class_3244 handler, PacketSender sender, MinecraftServer server) -> {
            applyDwarf(handler.method_32311());
        });
        // Respawn supplies a new player object, so the new one is scaled and the old one is left
        // alone.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> applyDwarf(newPlayer));
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> applyDwarf(player));
        // Periodically reapply so the size and modifiers stay in place
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs only when the counter is a multiple of 100, for example at 0, 100 or 200; every
            // other value returns at once.
            if (server.method_3780() % REAPPLY_INTERVAL_TICKS != 0) {
                return;
            }
            for (class_3222 player : server.method_3760().method_14571()) {
                applyDwarf(player);
            }
        });
    }

    public static void applyDwarf(class_3222 player) {
        applyScale(player, ScaleTypes.WIDTH, DWARF_SIZE_SCALE);
        applyScale(player, ScaleTypes.HEIGHT, DWARF_SIZE_SCALE);
        // Values and operations are applied as given; a change here reaches a player at their next
        // join, respawn, world change or periodic pass.
        upsertModifier(player, class_5134.field_23719, MOVEMENT_SPEED_MODIFIER_ID, -0.10D, class_1322.class_1323.field_6331);
        upsertModifier(player, class_5134.field_49076, MINING_SPEED_MODIFIER_ID, 0.20D, class_1322.class_1323.field_6331);
        upsertModifier(player, class_5134.field_23718, KNOCKBACK_RESISTANCE_MODIFIER_ID, 0.25D, class_1322.class_1323.field_6328);
        upsertModifier(player, class_5134.field_49077, FALL_DAMAGE_MODIFIER_ID, -0.20D, class_1322.class_1323.field_6331);
        upsertModifier(player, class_5134.field_47759, ATTACK_REACH_MODIFIER_ID, -0.10D, class_1322.class_1323.field_6331);
        player.method_18382();
    }

    private static void applyScale(class_3222 player, ScaleType scaleType, float scale) {
        ScaleData data = scaleType.getScaleData(player);
        // Marks the data persistent on every call, even when the scale values already match.
        data.setPersistence(true);
        // Base, target and current scale are each checked and written separately, so a value
        // already at scale is not set again; exact float comparison holds because the same
        // constant is written every time.
        if (data.getBaseScale() != scale) {
            data.setBaseScale(scale);
        }
        if (data.getTargetScale() != scale) {
            data.setTargetScale(scale);
        }
        if (data.getScale() != scale) {
            data.setScale(scale);
        }
    }

    private static void upsertModifier(class_3222 player, class_6880<class_1320> attribute, class_2960 id, double value, class_1322.class_1323 operation) {
        class_1324 instance = player.method_5996(attribute);
        // A player without this attribute gets no modifier and no error.
        if (instance == null) {
            return;
        }
        // Removing by id first means repeated calls replace the modifier instead of adding a
        // second one with the same id, so values never stack.
        instance.method_6200(id);
        instance.method_26837(new class_1322(id, value, operation));
    }

    private static class_2960 id(String path) {
        // Every modifier id shares the dwarf_everyone namespace, so the ids differ only by path.
        return class_2960.method_60655(MOD_ID, path);
    }
}
