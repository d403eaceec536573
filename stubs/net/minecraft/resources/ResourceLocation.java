// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;
import com.mojang.serialization.Codec;
public record ResourceLocation(String namespace, String path) {
    /**
     * Skips Minecraft's character validation; "cod" still reads as minecraft:cod.
     */
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.xmap(s -> new ResourceLocation(s.contains(":") ? s.substring(0, s.indexOf(':')) : "minecraft", s.substring(s.indexOf(':') + 1)), ResourceLocation::toString);
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public String toString() { return namespace + ":" + path; }
}
