// Stand-in for Minecraft's Level and its DimensionDataStorage.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
public record Level(boolean isClientSide, DimensionDataStorage getDataStorage) {
    public static class DimensionDataStorage {
        public final Map<String, Object> saved = new HashMap<>();
        public <T> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
            Object data = saved.get(name);
            // Reads an in-memory map here; Minecraft reads the world's data files.
            if (!(data instanceof SavedData)) saved.put(name, data = data == null ? factory.constructor().get() : factory.deserializer().apply((CompoundTag) data, new HolderLookup.Provider() {}));
            return (T) data;
        }
    }
}
