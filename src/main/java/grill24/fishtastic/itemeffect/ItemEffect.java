/*
 * Item effect entry holding one item location, coded as an object with a single "item" field.
 */
package grill24.fishtastic.itemeffect;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public record ItemEffect(ResourceLocation item) {
    public static final Codec<ItemEffect> CODEC = ResourceLocation.CODEC.fieldOf("item").codec().xmap(ItemEffect::new, ItemEffect::item);
}
