/*
 * Sends each player a three-step chat walkthrough once. Step 0 goes out on the first tagged join,
 * and steps 1 and 2 follow 200 and 400 server ticks later, measured against the tick count stored
 * at that join.
 */
package grill24.fishtastic.tutorial;

import grill24.fishtastic.config.FishtasticServerConfig;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class TutorialManager {
    /**
     * Server tick at which each player's walkthrough began; held only in memory.
     */
    private static final Map<UUID, Integer> STARTED = new HashMap<>();

    public static void onPlayerJoin(ServerPlayer player) {
        // addTag returns false if the tag is already there, so returning players are skipped. When
        // the switch is off, && skips addTag entirely, which leaves the player untagged.
        if (FishtasticServerConfig.tutorial && player.addTag("fishtastic.tutorial")) {
            player.sendSystemMessage(Component.translatable("tutorial.fishtastic.0"));
            STARTED.put(player.getUUID(), player.getServer().getTickCount());
        }
    }

    public static void tick(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            // Players with no start tick get elapsed 0 and are ignored.
            int elapsed = server.getTickCount() - STARTED.getOrDefault(player.getUUID(), server.getTickCount());
            // For a start at tick 100, tick 300 gives elapsed 200 and message 1, and tick 500
            // gives 400 and message 2. After that the condition never matches again.
            if (elapsed > 0 && elapsed <= 400 && elapsed % 200 == 0) {
                player.sendSystemMessage(Component.translatable("tutorial.fishtastic." + elapsed / 200));
            }
        }
    }
}
