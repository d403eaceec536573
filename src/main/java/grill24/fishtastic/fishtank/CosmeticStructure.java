/*
 * Cosmetic structure entry pointing at one structure location, coded as an object with a single
 * "structure" field.
 */
package grill24.fishtastic.fishtank;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public record CosmeticStructure(ResourceLocation structure) {
    public static final Codec<CosmeticStructure> CODEC = ResourceLocation.CODEC.fieldOf("structure").codec().xmap(CosmeticStructure::new, CosmeticStructure::structure);
}
