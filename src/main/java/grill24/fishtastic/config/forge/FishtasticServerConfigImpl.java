package grill24.fishtastic.config.forge;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Forge implementation of FishtasticServerConfig for architectury
 */
public class FishtasticServerConfigImpl {
    /**
     * Architectury routes the common getConfigDirectory call here; this returns Forge's config
     * folder.
     */
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
