/*
 * Runs the Forge mod end to end. Before each test it sets up fresh event buses, a temporary game
 * directory, a new mod instance, stored catch counts for two players, and logs both players in.
 * The tests check four things. First, the registrations printed by a full launcher run. Second,
 * companion parties kept on the server and mirrored to clients through the cache, with saved-data
 * round trips that drop malformed keys. Third, catch syncing. Fourth, the one-time tutorial and
 * the config switch that turns it off.
 */
package grill24.fishtastic.forge;

import static grill24.fishtastic.companion.CompanionStorage.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.modEventBus;
import static org.junit.jupiter.api.Assertions.*;

import grill24.fishtastic.companion.*;
import grill24.fishtastic.companion.forge.CompanionPartySavedData;
import grill24.fishtastic.env.DevEnvironmentCheck;
import grill24.fishtastic.network.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.DataPackRegistryEvent;
import org.junit.jupiter.api.*;

class FishtasticForgeTest {
    /**
     * Item minecraft:cod. The stored catch data below says "cod", which decodes to this same
     * location.
     */
    static final ItemStack COD = new ItemStack(new ResourceLocation("minecraft", "cod"));
    MinecraftServer server = new MinecraftServer();
    ServerPlayer first = new ServerPlayer(server, new UUID(0, 1)), second = new ServerPlayer(server, new UUID(0, 2));

    @BeforeEach
    void loadModAndLogIn() throws Exception {
        // Both static buses point at one new bus, so mod and game events reach the same listeners
        // and no listeners carry over from an earlier test.
        EVENT_BUS = modEventBus = new IEventBus();
        // A new temporary directory each time, so the catch test can expect a freshly written
        // default config.
        FMLPaths.gameDir = Files.createTempDirectory("run");
        new FishtasticForge();
        // Counts are stored before the players join, keyed by UUID string: first has 2 cod, second
        // has 5. The double-brace subclass only fills the tag.
        server.overworld().getDataStorage().saved.put("fishtastic_catches", new CompoundTag() {{ put("catches", Map.of(first.getUUID() + "", Map.of("cod", 2), second.getUUID() + "", Map.of("cod", 5))); }});
        server.getPlayerList().placeNewPlayer(first);
        // second joins last, so its sync is the last one any player receives.
        server.getPlayerList().placeNewPlayer(second);
    }

    @Test
    void theStartRegistersTheFishTankAndTheDatapackRegistries() throws Exception {
        // Another new bus, because the launcher builds its own mod instance and the setup instance
        // must not react as well.
        EVENT_BUS = modEventBus = new IEventBus();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // The cast passes null as the single String[] argument instead of as the varargs array.
        Class.forName("Launcher").getMethod("main", String[].class).invoke(null, (Object) null);
        // In output order, this requires the fish tank under BLOCK, a BlockItem later on, an empty
        // MENU, cosmetic_structure among the datapack registries, no game tests, and a
        // CompanionPartySyncPacket printed after the Reload step.
        assertTrue(out.toString().matches("(?s).*BLOCK: \\{fishtastic:fish_tank=.*=BlockItem.*MENU: \\{}.*cosmetic_structure]].*GameTests: \\[].*Reload.*CompanionPartySyncPacket.*"));
        // One tag carrying every field the data codecs read. Each codec from the registry event
        // must parse it with an empty error list.
        CompoundTag entry = new CompoundTag() {{ putAll(Map.of("item", "cod", "fish", "cod", "name", "shy", "structure", "arch")); }};
        modEventBus.post(new DataPackRegistryEvent.NewRegistry()).codecs.values().forEach(codec -> assertEquals(List.of(), codec.parse(NbtOps.INSTANCE, entry).errors()));
        // production is a static flag, so it is set back to false for the other tests.
        FMLEnvironment.production = true;
        assertFalse(DevEnvironmentCheck.isDevelopmentEnvironment());
        FMLEnvironment.production = false;
    }

    @Test
    void partiesAreSavedOnTheServerAndSentToEveryClient() {
        // A client-side player with first's UUID. The assertions below show that its reads come
        // from CompanionPartyClientCache, which the sync packets fill.
        Player client = new Player(new Level(true, null), first.getUUID(), server);
        set(first, 1, COD);
        set(second, 0, COD);
        // Only slot 1 was set for first, so lead and slot 2 read EMPTY.
        assertEquals(List.of(ItemStack.EMPTY, COD, ItemStack.EMPTY), List.of(lead(first), get(first, 1), get(first, 2)));
        assertEquals(COD, get(client, 1));
        // Clearing through the client leaves the server copy untouched, as the next assertion
        // checks.
        clear(client);
        assertEquals(COD, get(first, 1));
        // Emptying the cache empties the client view, so client reads never fall through to server
        // storage.
        CompanionPartyClientCache.PARTIES.clear();
        assertTrue(party(client).isEmpty());
        HolderLookup.Provider registries = new HolderLookup.Provider() {};
        // Saves the live parties, then adds a "parties" entry whose key is not a UUID so that
        // loading must skip it.
        CompoundTag tag = CompanionPartySavedData.getOrCreate(server).save(new CompoundTag(), registries);
        ((Map) tag.get("parties")).put("not-a-uuid", List.of());
        // A new server makes getOrCreate decode the saved tag instead of returning the live
        // instance.
        server = new MinecraftServer();
        server.overworld().getDataStorage().saved.put(CompanionPartySavedData.FILE_ID, tag);
        CompanionPartySavedData loaded = CompanionPartySavedData.getOrCreate(server);
        // Both parties survive the bad entry: first has cod in slot 1 and second has cod in slot
        // 0.
        assertEquals(List.of(COD, COD), List.of(loaded.get(first.getUUID()).get(1), loaded.get(second.getUUID()).get(0)));
        // Setting an empty party for an unknown player is not a change, so the data stays clean.
        loaded.set(UUID.randomUUID(), CompanionParty.EMPTY);
        assertFalse(loaded.isDirty());
        // Emptying second leaves only first in the saved "parties" map, so its size is 1.
        loaded.set(second.getUUID(), CompanionParty.EMPTY);
        assertEquals(1, ((Map) loaded.save(new CompoundTag(), registries).get("parties")).size());
    }

    @Test
    void catchCountsReachTheirPlayerAndTheWalkthroughRunsOnce() throws Exception {
        // clientCatches is one static map, so it holds the last sync sent, which is second's 5
        // cod.
        assertEquals(Map.of(COD.item(), 5), QuestSyncPacket.clientCatches);
        // second joined after first, so its join sync included first's still-empty party.
        assertTrue(second.received.contains(new CompanionPartySyncPacket(first.getUUID(), CompanionParty.EMPTY)));
        first.received.clear();
        // A datapack sync event naming one player must send that player nothing.
        EVENT_BUS.post(new OnDatapackSyncEvent(server.getPlayerList(), first));
        assertEquals(List.of(), first.received);
        // A full reload posts the event with a null player and resends counts; first gets its own
        // 2 cod.
        server.getPlayerList().reloadResources();
        assertTrue(first.received.contains(new QuestSyncPacket(Map.of(COD.item(), 2))));
        // A second login for first. Because the tag from the first join remains, no new step 0 is
        // expected.
        EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(first));
        for (int tick = 0; tick < 200; tick++) server.tickServer();
        // An extra START-phase event at elapsed 200 must not add a duplicate step-1 message.
        EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        for (int tick = 0; tick < 800; tick++) server.tickServer();
        // substring(20) strips "tutorial.fishtastic.", leaving the step digit, so the list shows
        // steps 0, 1 and 2 each sent exactly once.
        assertEquals("[0, 1, 2]", first.messages.stream().map(m -> m.key().substring(20)).toList().toString());
        Path config = FMLPaths.CONFIGDIR.get().resolve("fishtastic-server.properties");
        assertEquals("tutorial=true\n", Files.readString(config));
        // With the switch off and the mod rebuilt to reload the config, a new player with UUID 0-3
        // gets no tutorial messages.
        Files.writeString(config, "tutorial=false");
        new FishtasticForge();
        server.getPlayerList().placeNewPlayer(first = new ServerPlayer(server, new UUID(0, 3)));
        assertEquals(List.of(), first.messages);
    }
}
