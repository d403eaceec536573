/*
 * Loads the tutorial switch from fishtastic-server.properties in the platform config directory. If
 * no such file exists, it first writes a default file that turns the tutorial on.
 */
package grill24.fishtastic.config;

import dev.architectury.injectables.annotations.ExpectPlatform;

import grill24.fishtastic.Fishtastic;
import grill24.fishtastic.config.forge.FishtasticServerConfigImpl;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;

public class FishtasticServerConfig {
    public static boolean tutorial = true;

    /**
     * Marked for per-platform replacement; the body here forwards to the Forge implementation.
     */
    @ExpectPlatform
    public static Path getConfigDirectory() {
        return FishtasticServerConfigImpl.getConfigDirectory();
    }

    public static void load() {
        Path file = getConfigDirectory().resolve("fishtastic-server.properties");
        Properties properties = new Properties();
        try {
            // Creates the directory and a default file first, so a fresh install reads
            // tutorial=true.
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, "tutorial=true\n");
            }
            properties.load(new StringReader(Files.readString(file)));
        } catch (IOException e) {
            Fishtastic.LOGGER.error("Failed to read {}", file, e);
        }
        // Anything other than a case-insensitive "true" gives false; for example, tutorial=yes
        // turns the tutorial off.
        tutorial = Boolean.parseBoolean(properties.getProperty("tutorial", "true"));
    }
}
