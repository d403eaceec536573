/*
 * Packet carrying one player's companion party over the shared channel. On a join, the newcomer
 * first receives the party of every online player, itself included. Each other player then
 * receives the newcomer's party, so every client cache ends up covering everyone online.
 */
package grill24.fishtastic.network;

import grill24.fishtastic.architectury.forge.ForgePacketRegistrar;
import grill24.fishtastic.companion.*;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public record CompanionPartySyncPacket(UUID player, CompanionParty party) {
    public static void sendToPlayer(ServerPlayer target, UUID player, CompanionParty party) {
        ForgePacketRegistrar.CHANNEL.send(target, new CompanionPartySyncPacket(player, party));
    }

    public static void syncAllTo(ServerPlayer target) {
        for (ServerPlayer online : target.getServer().getPlayerList().getPlayers()) {
            // Includes the target's own party, since the target is itself in the player list.
            sendToPlayer(target, online.getUUID(), CompanionStorage.party(online));
        }
    }

    public static void onPlayerJoin(ServerPlayer joined) {
        syncAllTo(joined);
        for (ServerPlayer online : joined.getServer().getPlayerList().getPlayers()) {
            // Skips the newcomer, who already got its own party through syncAllTo above.
            if (online != joined) {
                sendToPlayer(online, joined.getUUID(), CompanionStorage.party(joined));
            }
        }
    }
}
