package grill24.fishtastic.companion;

import dev.architectury.injectables.annotations.ExpectPlatform;

import grill24.fishtastic.companion.forge.CompanionStorageImpl;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Platform-agnostic facade for reading and writing a player's companion party. The loader
 * implementation persists parties per player UUID in a SavedData (overworld) and keeps the client
 * cache in sync via {@code CompanionPartySyncPacket}.
 */
public final class CompanionStorage {
    /**
     * Static facade only, never instantiated.
     */
    private CompanionStorage() {
    }

    /** The player's current party; {@link CompanionParty#EMPTY} when none. Client-aware. */
    @ExpectPlatform
    public static CompanionParty party(Player player) {
        return CompanionStorageImpl.party(player);
    }

    /** Replaces the player's party and syncs it to the clients (server side only). */
    @ExpectPlatform
    public static void setParty(Player player, CompanionParty party) {
        CompanionStorageImpl.setParty(player, party);
    }

    /** The companion item in the given slot. */
    public static ItemStack get(Player player, int slot) {
        return party(player).get(slot);
    }

    /** The lead companion (slot 0). */
    public static ItemStack lead(Player player) {
        return get(player, 0);
    }

    /** Places a companion item into the given slot, preserving the rest of the party. */
    public static void set(Player player, int slot, ItemStack stack) {
        // This reads the current party and writes it back. On the client the write is ignored,
        // because setParty does nothing client side.
        setParty(player, party(player).with(slot, stack));
    }

    /** Clears the player's whole party. */
    public static void clear(Player player) {
        // Storing EMPTY removes the player's entry from the SavedData rather than keeping an empty
        // party.
        setParty(player, CompanionParty.EMPTY);
    }
}
