package grill24.fishtastic.env;

import dev.architectury.injectables.annotations.ExpectPlatform;

/**
 * Cross-loader check for whether the game runs in a development environment. The per-loader
 * implementation lives in the {@code .forge} package next to this class.
 */
public class DevEnvironmentCheck {
    /**
     * The .forge implementation supplies the body; the throw runs only without that substitution.
     */
    @ExpectPlatform
    public static boolean isDevelopmentEnvironment() {
        throw new AssertionError();
    }
}
