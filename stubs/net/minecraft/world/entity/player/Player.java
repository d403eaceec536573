// Stand-in for Minecraft's Player; keeps the messages and packets sent to it.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
public class Player {
    public final List<Component> messages = new ArrayList<>();
    public final List<Object> received = new ArrayList<>();
    private final Set<String> tags = new HashSet<>();
    private final Level level;
    private final UUID uuid;
    private final MinecraftServer server;
    public Player(Level level, UUID uuid, MinecraftServer server) { this.level = level; this.uuid = uuid; this.server = server; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public MinecraftServer getServer() { return server; }
    /**
     * No tag-count limit here, unlike Minecraft, where addTag also returns false at 1024 tags.
     */
    public boolean addTag(String tag) { return tags.add(tag); }
    public void sendSystemMessage(Component message) { messages.add(message); }
}
