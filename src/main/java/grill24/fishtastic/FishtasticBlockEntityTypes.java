/*
 * Hook for registering block entity types; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticBlockEntityTypes {
    public static void registerBlockEntityTypes() {
    }
}
