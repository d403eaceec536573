// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public record RegisterEvent(ResourceKey<? extends Registry<?>> getRegistryKey, Map<ResourceLocation, Object> registered) {
    public void register(ResourceKey key, ResourceLocation name, Supplier<?> value) { if (key.equals(getRegistryKey)) registered.put(name, value.get()); }
}
