/*
 * Server tick hook whose only work is advancing TutorialManager's timed messages.
 */
package grill24.fishtastic.server;

import grill24.fishtastic.tutorial.TutorialManager;

import net.minecraft.server.MinecraftServer;

public class ServerTickHandler {
    public static void onServerTick(MinecraftServer server) {
        TutorialManager.tick(server);
    }
}
