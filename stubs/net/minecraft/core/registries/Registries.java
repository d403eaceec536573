// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public class Registries {
    /**
     * Only nine keys, each typed Registry<?>, unlike Minecraft's full typed set.
     */
    public static final ResourceKey<Registry<?>> DATA_COMPONENT_TYPE = key("data_component_type"), SOUND_EVENT = key("sound_event"),
            BLOCK = key("block"), ITEM = key("item"), PARTICLE_TYPE = key("particle_type"), BLOCK_ENTITY_TYPE = key("block_entity_type"),
            MENU = key("menu"), RECIPE_SERIALIZER = key("recipe_serializer"), CREATIVE_MODE_TAB = key("creative_mode_tab");
    static ResourceKey<Registry<?>> key(String path) { return new ResourceKey<>(new ResourceLocation("minecraft", path)); }
}
