// Stand-in for Forge's DataPackRegistryEvent.
package net.minecraftforge.registries;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.ResourceKey;
public class DataPackRegistryEvent {
    public static class NewRegistry {
        public final Map<ResourceKey, Codec> codecs = new LinkedHashMap<>();
        /**
         * Drops networkCodec, which Forge uses to sync entries to clients.
         */
        public void dataPackRegistry(ResourceKey key, Codec codec, Codec networkCodec) { codecs.put(key, codec); }
    }
}
