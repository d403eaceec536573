/*
 * Hook for registering recipe serializers; its body is empty, so calling it adds none.
 */
package grill24.fishtastic.recipe;

public class FishtasticRecipeSerializers {
    public static void registerRecipeSerializers() {
    }
}
