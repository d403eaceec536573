package grill24.fishtastic.companion.forge;

import grill24.fishtastic.companion.CompanionParty;
import grill24.fishtastic.companion.CompanionPartyClientCache;
import grill24.fishtastic.network.CompanionPartySyncPacket;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Forge implementation of {@link grill24.fishtastic.companion.CompanionStorage}: party data lives in a
 * SavedData (server) and is mirrored to a client cache via packets.
 */
public final class CompanionStorageImpl {
    private CompanionStorageImpl() {
    }

    /**
     * Client side reads the cache filled by sync packets; server side reads the SavedData.
     */
    public static CompanionParty party(Player player) {
        if (player.level().isClientSide()) {
            return CompanionPartyClientCache.get(player.getUUID());
        }
        MinecraftServer server = player.getServer();
        // A server-side player with no server attached yields EMPTY instead of failing.
        if (server == null) {
            return CompanionParty.EMPTY;
        }
        return CompanionPartySavedData.getOrCreate(server).get(player.getUUID());
    }

    public static void setParty(Player player, CompanionParty party) {
        // Writes happen only on the server. Client calls change nothing and send nothing.
        if (player.level().isClientSide()) {
            return;
        }
        MinecraftServer server = player.getServer();
        if (server == null) {
            return;
        }
        // This is saved before the broadcast. Players who log in later get it through the join
        // sync, not through this loop.
        CompanionPartySavedData.getOrCreate(server).set(player.getUUID(), party);
        // Broadcast so every client caches this party (keyed by the player's UUID).
        for (ServerPlayer online : server.getPlayerList().getPlayers()) {
            CompanionPartySyncPacket.sendToPlayer(online, player.getUUID(), party);
        }
    }
}
