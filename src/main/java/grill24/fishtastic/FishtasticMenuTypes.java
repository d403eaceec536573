/*
 * Hook for registering menu types; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticMenuTypes {
    public static void registerMenuTypes() {
    }
}
