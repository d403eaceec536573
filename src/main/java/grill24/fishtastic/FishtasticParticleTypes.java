/*
 * Hook for registering particle types; its body is empty, so calling it adds none.
 */
package grill24.fishtastic;

public class FishtasticParticleTypes {
    public static void registerParticleTypes() {
    }
}
