/*
 * Keeps one companion party per player UUID in world saved data and converts the whole map to and
 * from NBT with one codec. getOrCreate returns the shared instance, get and set work on the
 * in-memory map, and set marks the data dirty so the game later calls save to write it out.
 */
package grill24.fishtastic.companion.forge;

import com.mojang.serialization.Codec;

import grill24.fishtastic.Fishtastic;
import grill24.fishtastic.companion.CompanionParty;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.UUIDUtil;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Stores every player's companion party in the overworld SavedData, keyed by player UUID.
 */
public final class CompanionPartySavedData extends SavedData {
    public static final String FILE_ID = "fishtastic_companions";

    private static final Codec<Map<UUID, CompanionParty>> CODEC = Codec.unboundedMap(
            UUIDUtil.STRING_CODEC, CompanionParty.CODEC).fieldOf("parties").codec();

    public static final Factory<CompanionPartySavedData> FACTORY =
            new Factory<>(CompanionPartySavedData::new, CompanionPartySavedData::load, null);

    private final Map<UUID, CompanionParty> parties = new HashMap<>();

    public static CompanionPartySavedData getOrCreate(MinecraftServer server) {
        // Always uses the overworld's storage, so every dimension shares one instance; the first
        // call loads the saved file or builds an empty one.
        return server.overworld().getDataStorage().computeIfAbsent(FACTORY, FILE_ID);
    }

    private static CompanionPartySavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        CompanionPartySavedData data = new CompanionPartySavedData();
        // On a parse error the error is logged and only the partial result, if any, is copied in,
        // so a bad file loads fewer parties instead of failing.
        CODEC.parse(registries.createSerializationContext(NbtOps.INSTANCE), tag)
                .resultOrPartial(error -> Fishtastic.LOGGER.error("Failed to load companion parties: {}", error))
                .ifPresent(data.parties::putAll);
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        CODEC.encodeStart(registries.createSerializationContext(NbtOps.INSTANCE), parties)
                .resultOrPartial(error -> Fishtastic.LOGGER.error("Failed to save companion parties: {}", error))
                .ifPresent(encoded -> tag.merge((CompoundTag) encoded));
        return tag;
    }

    public CompanionParty get(UUID player) {
        return parties.getOrDefault(player, CompanionParty.EMPTY);
    }

    public void set(UUID player, CompanionParty party) {
        // An empty party deletes the entry and marks dirty only if one existed; a non-empty party
        // always marks dirty, even when unchanged.
        if (party.isEmpty()) {
            if (parties.remove(player) != null) setDirty();
        } else {
            parties.put(player, party);
            setDirty();
        }
    }
}
