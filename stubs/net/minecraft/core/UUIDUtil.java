// Stand-in for Minecraft's UUIDUtil.
package net.minecraft.core;
import com.mojang.serialization.Codec;
import java.util.UUID;
public class UUIDUtil {
    /**
     * Bad strings throw here; Minecraft's codec returns an error result instead.
     */
    public static final Codec<UUID> STRING_CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
