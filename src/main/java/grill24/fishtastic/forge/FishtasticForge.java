/*
 * Forge entry point that wires the mod into the loader when the mod is constructed. Content
 * registration, common setup and datapack registries hang off the mod event bus. Datapack sync,
 * login and server tick hook into the game-wide Forge bus to push quest and companion data to
 * clients and run per-tick work. Packets and config are registered directly in the constructor.
 * GameTests are added only outside production, and client setup runs only on the client dist.
 */
package grill24.fishtastic.forge;

import grill24.FishtasticRegistries;
import grill24.fishtastic.FishtasticBlockEntityTypes;
import grill24.fishtastic.FishtasticBlocks;
import grill24.fishtastic.FishtasticCreativeTabs;
import grill24.fishtastic.FishtasticDataComponents;
import grill24.fishtastic.FishtasticDispenseBehaviors;
import grill24.fishtastic.FishtasticItems;
import grill24.fishtastic.FishtasticMenuTypes;
import grill24.fishtastic.FishtasticParticleTypes;
import grill24.fishtastic.FishtasticSounds;
import grill24.fishtastic.architectury.forge.ForgePacketRegistrar;
import grill24.fishtastic.architectury.forge.ForgeRegistrationApi;
import grill24.fishtastic.compat.GelatinMenusCompat;
import grill24.fishtastic.data.FishEncyclopediaEntry;
import grill24.fishtastic.data.FishProfile;
import grill24.fishtastic.data.Quest;
import grill24.fishtastic.data.ShopEntry;
import grill24.fishtastic.data.Temperament;
import grill24.fishtastic.fishtank.CosmeticStructure;
import grill24.fishtastic.itemeffect.ItemEffect;
import grill24.fishtastic.network.CompanionPartySyncPacket;
import grill24.fishtastic.network.FishtasticPackets;
import grill24.fishtastic.network.QuestSyncPacket;
import grill24.fishtastic.recipe.FishtasticRecipeSerializers;
import grill24.fishtastic.server.FishCatchSavedData;
import grill24.fishtastic.server.ServerTickHandler;
import grill24.fishtastic.tutorial.TutorialManager;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.RegisterGameTestsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.RegisterEvent;

@Mod("fishtastic")
public final class FishtasticForge {

    public FishtasticForge() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Gelatin Menus integration, set up before any registry event fires.
        GelatinMenusCompat.init();

        // Dispatches each registry event to the mod's matching registration method.
        ForgeRegistrationApi api = ForgeRegistrationApi.INSTANCE;

        // Forge fires one RegisterEvent per registry, so this listener runs many times and the key
        // check picks the matching method; registries not listed here fall through unchanged.
        modEventBus.addListener((RegisterEvent event) -> {
            ResourceKey<? extends Registry<?>> key = event.getRegistryKey();

            if (key.equals(Registries.DATA_COMPONENT_TYPE)) {
                api.registerDuring(event, FishtasticDataComponents::registerDataComponents);
            } else if (key.equals(Registries.SOUND_EVENT)) {
                api.registerDuring(event, FishtasticSounds::registerSounds);
            } else if (key.equals(Registries.BLOCK)) {
                api.registerDuring(event, FishtasticBlocks::registerBlocks);
            } else if (key.equals(Registries.ITEM)) {
                // Pending block items are registered inside the ITEM event, after the mod's own
                // items, which relies on the BLOCK event having already run so those blocks exist.
                api.registerDuring(event, () -> {
                    // Items first, then the pending block items
                    FishtasticItems.registerItems();
                    api.registerPendingBlockItems();
                });
            } else if (key.equals(Registries.PARTICLE_TYPE)) {
                api.registerDuring(event, FishtasticParticleTypes::registerParticleTypes);
            } else if (key.equals(Registries.BLOCK_ENTITY_TYPE)) {
                api.registerDuring(event, FishtasticBlockEntityTypes::registerBlockEntityTypes);
            } else if (key.equals(Registries.MENU)) {
                api.registerDuring(event, FishtasticMenuTypes::registerMenuTypes);
            } else if (key.equals(Registries.RECIPE_SERIALIZER)) {
                api.registerDuring(event, FishtasticRecipeSerializers::registerRecipeSerializers);
            } else if (key.equals(Registries.CREATIVE_MODE_TAB)) {
                api.registerDuring(event, FishtasticCreativeTabs::registerCreativeTabs);
            }
        });

        // Dispense behaviours are registered as enqueued work during common setup.
        modEventBus.addListener((FMLCommonSetupEvent event) -> {
            // Work passed to enqueueWork runs on the main thread after the parallel setup phase,
            // not on the setup worker thread.
            event.enqueueWork(FishtasticDispenseBehaviors::registerDispenseBehaviors);
        });

        // Register the datapack registries so their entries are discovered and synced to clients.
        modEventBus.addListener((DataPackRegistryEvent.NewRegistry event) -> {
            // The same codec is given as both the data codec and the network codec; supplying a
            // network codec is what makes Forge send these registries to clients.
            event.dataPackRegistry(FishtasticRegistries.ITEM_EFFECT_REGISTRY_KEY, ItemEffect.CODEC, ItemEffect.CODEC);
            event.dataPackRegistry(FishtasticRegistries.FISH_PROFILE_REGISTRY_KEY, FishProfile.CODEC, FishProfile.CODEC);
            event.dataPackRegistry(FishtasticRegistries.TEMPERAMENT_REGISTRY_KEY, Temperament.CODEC, Temperament.CODEC);
            event.dataPackRegistry(FishtasticRegistries.QUEST_REGISTRY_KEY, Quest.CODEC, Quest.CODEC);
            event.dataPackRegistry(FishtasticRegistries.SHOP_ENTRY_REGISTRY_KEY, ShopEntry.CODEC, ShopEntry.CODEC);
            event.dataPackRegistry(FishtasticRegistries.FISH_ENCYCLOPEDIA_ENTRY_REGISTRY_KEY, FishEncyclopediaEntry.CODEC, FishEncyclopediaEntry.CODEC);
            event.dataPackRegistry(FishtasticRegistries.COSMETIC_STRUCTURE_REGISTRY_KEY, CosmeticStructure.CODEC, CosmeticStructure.CODEC);
        });

        // When getPlayer is non-null a single player is joining, and the login listener below
        // already sends that player's quest and party data, so returning here avoids sending it
        // twice.
        MinecraftForge.EVENT_BUS.addListener((OnDatapackSyncEvent event) -> {
            // Only on a datapack reload (no single player): resync catch progress and companion parties to everyone
            if (event.getPlayer() != null) return;

            MinecraftServer server = event.getPlayerList().getServer();
            // Catch data is fetched once and the same instance is sent to every player.
            FishCatchSavedData data = FishCatchSavedData.getOrCreate(server);
            for (ServerPlayer player : event.getPlayers()) {
                QuestSyncPacket.sendToPlayer(player, data);
                CompanionPartySyncPacket.syncAllTo(player);
            }
        });

        // The instanceof check keeps only server-side players, so nothing here runs for a
        // client-side player.
        MinecraftForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> {
            Player player = event.getEntity();
            if (player instanceof ServerPlayer serverPlayer) {
                // Steps run in order: quest sync, then the tutorial start, then companion party
                // sync.
                QuestSyncPacket.sendToPlayer(serverPlayer, FishCatchSavedData.getOrCreate(serverPlayer.getServer()));
                // Begin the first-join walkthrough.
                TutorialManager.onPlayerJoin(serverPlayer);
                // Sync companion parties for the joining player.
                CompanionPartySyncPacket.onPlayerJoin(serverPlayer);
            }
        });

        // Server-side work once per tick, at the end of the tick.
        MinecraftForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent event) -> {
            // ServerTickEvent fires at both START and END of each tick, so checking the phase
            // makes the handler run once per tick.
            if (event.phase == TickEvent.Phase.END) {
                ServerTickHandler.onServerTick(event.getServer());
            }
        });

        // Packet registration.
        ForgePacketRegistrar.register();
        // Runs after the Forge packet registrar is registered.
        FishtasticPackets.init();

        // Config file registration
        FishtasticConfig.register();

        // GameTests are development-only. The registration class is looked up reflectively, so builds
        // without it simply skip it.
        if (!FMLEnvironment.production) {
            // This listener is only added outside production, so production builds never look for
            // the GameTest class.
            modEventBus.addListener((RegisterGameTestsEvent event) -> {
                try {
                    Class<?> registration = Class.forName("grill24.fishtastic.forge.gametest.ForgeGameTestRegistration");
                    // Both reflective calls pass a null receiver, so install and generatorClass
                    // must be static; install runs before the generator class is registered.
                    registration.getMethod("install").invoke(null);
                    event.register((Class<?>) registration.getMethod("generatorClass").invoke(null));
                } catch (ClassNotFoundException ignored) {
                    // Not present; nothing to register.
                } catch (ReflectiveOperationException e) {
                    // A missing class is ignored, but a class that is present yet lacks a method
                    // or whose method throws is rethrown as a RuntimeException.
                    throw new RuntimeException("Failed to register Forge GameTests", e);
                }
            });
        }

        // Initialize client-specific code (only on client side)
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Built only on the client dist, so client-only classes are never loaded on a
            // dedicated server.
            new FishtasticForgeClient();
        }
    }
}
