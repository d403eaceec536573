/*
 * Hook for registering sounds; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticSounds {
    public static void registerSounds() {
    }
}
