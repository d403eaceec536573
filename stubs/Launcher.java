// Stand-in for Forge's loader and the game.
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterGameTestsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.*;
import static net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.modEventBus;
/**
 * Unlike Forge, which finds and builds mods itself, this launcher constructs the mod class by name
 * and posts each setup event once, in a fixed order, on one shared bus.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        Class<?> mod = Class.forName("grill24.fishtastic.forge.FishtasticForge");
        mod.getConstructor().newInstance();
        print("Mod", mod.getAnnotation(Mod.class).value());
        for (var field : Registries.class.getFields()) print(field.getName(), modEventBus.post(new RegisterEvent((ResourceKey) field.get(null), new LinkedHashMap<>())).registered());
        modEventBus.post(new FMLCommonSetupEvent());
        print("Datapack registries", modEventBus.post(new DataPackRegistryEvent.NewRegistry()).codecs.keySet());
        print("GameTests", modEventBus.post(new RegisterGameTestsEvent()).registered);
        MinecraftServer server = new MinecraftServer();
        for (int i = 1; i < 3; i++) {
            server.getPlayerList().placeNewPlayer(new ServerPlayer(server, new UUID(0, i)));
            report(server, "Login " + i);
        }
        for (int i = 0; i < 450; i++) server.tickServer();
        report(server, "450 ticks");
        server.getPlayerList().reloadResources();
        report(server, "Reload");
    }
    static void print(String step, Object what) { System.out.println("== " + step + ": " + what); }
    static void report(MinecraftServer server, String step) {
        print(step, "");
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            print(player.getUUID() + " received " + player.received + " and was sent", player.messages);
            player.received.clear();
            player.messages.clear();
        }
    }
}
