package grill24.fishtastic.network;

import static grill24.fishtastic.architectury.forge.ForgePacketRegistrar.CHANNEL;

public class FishtasticPackets {
    public static void init() {
        CHANNEL.registerMessage(CompanionPartySyncPacket.class, CompanionPartySyncPacket::handle);
        CHANNEL.registerMessage(QuestSyncPacket.class, QuestSyncPacket::handle);
    }
}
