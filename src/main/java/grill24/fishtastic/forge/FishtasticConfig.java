/*
 * Forge-side config registration, which just loads the server properties file each time it is
 * called.
 */
package grill24.fishtastic.forge;

import grill24.fishtastic.config.FishtasticServerConfig;

public class FishtasticConfig {
    public static void register() {
        FishtasticServerConfig.load();
    }
}
