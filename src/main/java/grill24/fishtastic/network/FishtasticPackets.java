/*
 * Registers the client handlers for both packet types on the shared channel, so
 * ForgePacketRegistrar.register must run before init.
 */
package grill24.fishtastic.network;

import static grill24.fishtastic.architectury.forge.ForgePacketRegistrar.CHANNEL;

import grill24.fishtastic.companion.CompanionPartyClientCache;

public class FishtasticPackets {
    public static void init() {
        // Replaces any earlier party stored for that player.
        CHANNEL.registerMessage(CompanionPartySyncPacket.class, packet -> CompanionPartyClientCache.PARTIES.put(packet.player(), packet.party()));
        // Replaces the whole map instead of merging into it.
        CHANNEL.registerMessage(QuestSyncPacket.class, packet -> QuestSyncPacket.clientCatches = packet.catches());
    }
}
