/*
 * Hook for registering dispense behaviors; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticDispenseBehaviors {
    public static void registerDispenseBehaviors() {
    }
}
