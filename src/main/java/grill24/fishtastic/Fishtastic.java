/*
 * Holds the mod id that namespaces every resource location, and one shared logger named after it.
 */
package grill24.fishtastic;

import org.slf4j.*;

public class Fishtastic {
    public static final String MOD_ID = "fishtastic";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
}
