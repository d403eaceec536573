// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    /**
     * Built from a UUID alone and always placed in the overworld, unlike Minecraft's
     * level-and-profile constructor.
     */
    public ServerPlayer(net.minecraft.server.MinecraftServer server, java.util.UUID uuid) { super(server.overworld(), uuid, server); }
}
