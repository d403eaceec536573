/*
 * Keeps per-player catch counts, keyed by player UUID and then by fish location, as saved data
 * named "fishtastic_catches" in the overworld's storage. getOrCreate either decodes a stored tag
 * through load or makes an empty instance. save writes the whole map back under a "catches" field.
 */
package grill24.fishtastic.server;

import com.mojang.serialization.Codec;

import grill24.fishtastic.Fishtastic;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public class FishCatchSavedData extends SavedData {
    /**
     * Shape: {catches: {uuid-string: {fish-location: count}}}. For example, {catches: {"<uuid>":
     * {"minecraft:cod": 2}}}.
     */
    private static final Codec<Map<UUID, Map<ResourceLocation, Integer>>> CODEC = Codec.unboundedMap(UUIDUtil.STRING_CODEC,
            Codec.unboundedMap(ResourceLocation.CODEC, Codec.INT)).fieldOf("catches").codec();

    private final Map<UUID, Map<ResourceLocation, Integer>> catches = new HashMap<>();

    public static FishCatchSavedData getOrCreate(MinecraftServer server) {
        // Always uses the overworld's storage, so every dimension shares one instance.
        return server.overworld().getDataStorage().computeIfAbsent(
                new Factory<>(FishCatchSavedData::new, FishCatchSavedData::load, null), "fishtastic_catches");
    }

    private static FishCatchSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        FishCatchSavedData data = new FishCatchSavedData();
        // resultOrPartial logs any error and still passes on whatever partial map the codec
        // produced, so one bad entry does not discard the others.
        CODEC.parse(registries.createSerializationContext(NbtOps.INSTANCE), tag)
                .resultOrPartial(Fishtastic.LOGGER::error)
                .ifPresent(data.catches::putAll);
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Merges into the caller's tag instead of replacing it, so any keys already in that tag
        // are kept.
        CODEC.encodeStart(registries.createSerializationContext(NbtOps.INSTANCE), catches)
                .resultOrPartial(Fishtastic.LOGGER::error)
                .ifPresent(encoded -> tag.merge((CompoundTag) encoded));
        return tag;
    }

    public Map<ResourceLocation, Integer> get(UUID player) {
        // For known players this returns the stored inner map itself; unknown players get an
        // immutable empty map.
        return catches.getOrDefault(player, Map.of());
    }
}
