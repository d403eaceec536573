/*
 * Encyclopedia entry naming one fish, coded as an object whose only field is "fish".
 */
package grill24.fishtastic.data;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public record FishEncyclopediaEntry(ResourceLocation fish) {
    public static final Codec<FishEncyclopediaEntry> CODEC = ResourceLocation.CODEC.fieldOf("fish").codec().xmap(FishEncyclopediaEntry::new, FishEncyclopediaEntry::fish);
}
