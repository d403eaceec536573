package grill24.fishtastic.client.forge;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Forge implementation of FishtasticClientConfig for architectury
 */
public class FishtasticClientConfigImpl {
    /**
     * Architectury routes the common getConfigDirectory call here; this returns Forge's config
     * folder.
     */
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
