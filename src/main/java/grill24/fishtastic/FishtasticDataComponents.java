/*
 * Hook for registering data components; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticDataComponents {
    public static void registerDataComponents() {
    }
}
