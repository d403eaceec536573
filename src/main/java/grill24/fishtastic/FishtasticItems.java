/*
 * Hook for registering items; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticItems {
    public static void registerItems() {
    }
}
