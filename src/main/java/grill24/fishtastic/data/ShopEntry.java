/*
 * Shop entry naming one item by location, coded as an object with one "item" field.
 */
package grill24.fishtastic.data;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public record ShopEntry(ResourceLocation item) {
    public static final Codec<ShopEntry> CODEC = ResourceLocation.CODEC.fieldOf("item").codec().xmap(ShopEntry::new, ShopEntry::item);
}
