package grill24.fishtastic.env;

import dev.architectury.injectables.annotations.ExpectPlatform;

import grill24.fishtastic.env.forge.DevEnvironmentCheckImpl;

/**
 * Cross-loader check for whether the game runs in a development environment. The per-loader
 * implementation lives in the {@code .forge} package next to this class.
 */
public class DevEnvironmentCheck {
    @ExpectPlatform
    public static boolean isDevelopmentEnvironment() {
        return DevEnvironmentCheckImpl.isDevelopmentEnvironment();
    }
}
