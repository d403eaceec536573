/*
 * Packet carrying one player's catch count per fish. The server builds it from FishCatchSavedData,
 * and the client handler stores the map in clientCatches.
 */
package grill24.fishtastic.network;

import grill24.fishtastic.architectury.forge.ForgePacketRegistrar;
import grill24.fishtastic.server.FishCatchSavedData;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record QuestSyncPacket(Map<ResourceLocation, Integer> catches) {
    /**
     * Client-side copy of the counts; it is empty until the first packet arrives.
     */
    public static Map<ResourceLocation, Integer> clientCatches = Map.of();

    public static void sendToPlayer(ServerPlayer player, FishCatchSavedData data) {
        // A player with no recorded catches is sent an empty map.
        ForgePacketRegistrar.CHANNEL.send(player, new QuestSyncPacket(data.get(player.getUUID())));
    }
}
