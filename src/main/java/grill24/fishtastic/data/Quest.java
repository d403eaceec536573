/*
 * Quest data naming one fish, coded as an object holding a single "fish" field.
 */
package grill24.fishtastic.data;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public record Quest(ResourceLocation fish) {
    public static final Codec<Quest> CODEC = ResourceLocation.CODEC.fieldOf("fish").codec().xmap(Quest::new, Quest::fish);
}
