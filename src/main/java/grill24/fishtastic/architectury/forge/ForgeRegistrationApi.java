/*
 * Routes name-based registration to the Forge RegisterEvent currently being handled.
 * registerDuring stores the event and then runs the callback, so register only works inside such a
 * callback. Block items are queued by name and become BlockItems against whichever event is
 * current when registerPendingBlockItems runs.
 */
package grill24.fishtastic.architectury.forge;

import grill24.fishtastic.Fishtastic;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegisterEvent;

public class ForgeRegistrationApi {
    public static final ForgeRegistrationApi INSTANCE = new ForgeRegistrationApi();

    /**
     * Insertion order keeps block items in the order their blocks were queued; queuing the same
     * name twice keeps only the later block.
     */
    private final Map<String, Block> pendingBlockItems = new LinkedHashMap<>();
    /**
     * Stays set after registerDuring returns; before the first registerDuring call it is null, and
     * register then throws a NullPointerException.
     */
    private RegisterEvent current;

    public void registerDuring(RegisterEvent event, Runnable registration) {
        current = event;
        registration.run();
    }

    public void register(String name, Supplier<?> supplier) {
        // Targets whatever registry the current event is for, under fishtastic:<name>.
        current.register(current.getRegistryKey(), ResourceLocation.fromNamespaceAndPath(Fishtastic.MOD_ID, name), supplier);
    }

    public void registerBlockItem(String name, Block block) {
        pendingBlockItems.put(name, block);
    }

    public void registerPendingBlockItems() {
        pendingBlockItems.forEach((name, block) -> register(name, () -> new BlockItem(block)));
        // Cleared so that a second call does not register the same items again.
        pendingBlockItems.clear();
    }
}
