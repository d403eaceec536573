// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;
public class CompoundTag extends java.util.HashMap<String, Object> {
    /**
     * Shallow overwrite here; Minecraft merges nested compounds recursively.
     */
    public void merge(CompoundTag other) { putAll(other); }
}
