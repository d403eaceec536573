/*
 * Registers the fish tank as a plain block and queues a same-named block item. The item is only
 * created later, by ForgeRegistrationApi.registerPendingBlockItems.
 */
package grill24.fishtastic;

import grill24.fishtastic.architectury.forge.ForgeRegistrationApi;

import net.minecraft.world.level.block.Block;

public class FishtasticBlocks {
    public static void registerBlocks() {
        Block fishTank = new Block();
        ForgeRegistrationApi.INSTANCE.register("fish_tank", () -> fishTank);
        ForgeRegistrationApi.INSTANCE.registerBlockItem("fish_tank", fishTank);
    }
}
