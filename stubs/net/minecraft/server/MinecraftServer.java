// Stand-in for Minecraft's server and its PlayerList.
package net.minecraft.server;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
public class MinecraftServer {
    private final Level overworld = new Level(false, new Level.DimensionDataStorage());
    private final PlayerList playerList = new PlayerList(this, new ArrayList<>());
    private int tickCount;
    public Level overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public int getTickCount() { return tickCount; }
    public void tickServer() {
        tickCount++;
        for (TickEvent.Phase phase : TickEvent.Phase.values()) EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this));
    }
    public record PlayerList(MinecraftServer getServer, List<ServerPlayer> getPlayers) {
        public void placeNewPlayer(ServerPlayer player) {
            getPlayers.add(player);
            EVENT_BUS.post(new OnDatapackSyncEvent(this, player));
            EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        }
        /**
         * Only posts the sync event with a null player; the game reloads datapacks before firing
         * it.
         */
        public void reloadResources() { EVENT_BUS.post(new OnDatapackSyncEvent(this, null)); }
    }
}
