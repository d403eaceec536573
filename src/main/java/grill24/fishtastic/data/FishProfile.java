/*
 * Fish profile pointing at one item, coded as an object with a single "item" field.
 */
package grill24.fishtastic.data;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public record FishProfile(ResourceLocation item) {
    public static final Codec<FishProfile> CODEC = ResourceLocation.CODEC.fieldOf("item").codec().xmap(FishProfile::new, FishProfile::item);
}
