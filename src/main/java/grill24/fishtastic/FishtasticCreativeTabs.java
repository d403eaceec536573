/*
 * Hook for registering creative tabs; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticCreativeTabs {
    public static void registerCreativeTabs() {
    }
}
