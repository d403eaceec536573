// Stand-in for Forge's OnDatapackSyncEvent.
package net.minecraftforge.event;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.MinecraftServer.PlayerList;
public record OnDatapackSyncEvent(PlayerList getPlayerList, ServerPlayer getPlayer) {
    public List<ServerPlayer> getPlayers() { return getPlayer == null ? getPlayerList.getPlayers() : List.of(getPlayer); }
}
