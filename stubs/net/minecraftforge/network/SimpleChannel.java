// Stand-in for Forge's network channel, delivering packets in-process.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.server.level.ServerPlayer;
public class SimpleChannel {
    private final Map<Class, Consumer> handlers = new HashMap<>();
    public <M> void registerMessage(Class<M> type, Consumer<M> handler) { handlers.put(type, handler); }
    /**
     * Handles the message at once in-process with no encoding, unlike Forge's network send; an
     * unregistered type throws NullPointerException.
     */
    public void send(ServerPlayer player, Object message) {
        player.received.add(message);
        handlers.get(message.getClass()).accept(message);
    }
}
