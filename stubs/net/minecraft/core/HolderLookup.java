// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;
public interface HolderLookup {
    /**
     * Returns ops unchanged; Minecraft wraps them in RegistryOps.
     */
    interface Provider { default <T> T createSerializationContext(T ops) { return ops; } }
}
