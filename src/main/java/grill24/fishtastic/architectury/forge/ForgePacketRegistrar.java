/*
 * Holds the one packet channel. CHANNEL stays null until register() runs, so register() must come
 * before any registerMessage or send.
 */
package grill24.fishtastic.architectury.forge;

import net.minecraftforge.network.SimpleChannel;

public class ForgePacketRegistrar {
    public static SimpleChannel CHANNEL;

    public static void register() {
        CHANNEL = new SimpleChannel();
    }
}
