package grill24.fishtastic.env.forge;

import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Forge implementation of {@link grill24.fishtastic.env.DevEnvironmentCheck}: the development
 * environment is any environment that is not production.
 */
public class DevEnvironmentCheckImpl {
    public static boolean isDevelopmentEnvironment() {
        // FMLEnvironment.production is false in a development launch, so this returns true there.
        return !FMLEnvironment.production;
    }
}
