// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;
public record ItemStack(ResourceLocation item) {
    public static final ItemStack EMPTY = new ItemStack(new ResourceLocation("minecraft", "air"));
    public static final Codec<ItemStack> OPTIONAL_CODEC = ResourceLocation.CODEC.xmap(ItemStack::new, ItemStack::item);
    /**
     * Has no count, so only the air item is empty; Minecraft also treats zero counts as empty.
     */
    public boolean isEmpty() { return equals(EMPTY); }
}
