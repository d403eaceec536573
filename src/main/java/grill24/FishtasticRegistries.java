/*
 * Builds the registry keys for the mod's seven data types. Each key is namespaced under
 * Fishtastic.MOD_ID, so key("quest") yields fishtastic:quest. Code that registers or looks up
 * those registries must use these constants so the names always match.
 */
package grill24;

import grill24.fishtastic.Fishtastic;
import grill24.fishtastic.data.*;
import grill24.fishtastic.fishtank.CosmeticStructure;
import grill24.fishtastic.itemeffect.ItemEffect;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class FishtasticRegistries {
    public static final ResourceKey<Registry<ItemEffect>> ITEM_EFFECT_REGISTRY_KEY = key("item_effect");
    public static final ResourceKey<Registry<FishProfile>> FISH_PROFILE_REGISTRY_KEY = key("fish_profile");
    public static final ResourceKey<Registry<Temperament>> TEMPERAMENT_REGISTRY_KEY = key("temperament");
    public static final ResourceKey<Registry<Quest>> QUEST_REGISTRY_KEY = key("quest");
    public static final ResourceKey<Registry<ShopEntry>> SHOP_ENTRY_REGISTRY_KEY = key("shop_entry");
    public static final ResourceKey<Registry<FishEncyclopediaEntry>> FISH_ENCYCLOPEDIA_ENTRY_REGISTRY_KEY = key("fish_encyclopedia_entry");
    public static final ResourceKey<Registry<CosmeticStructure>> COSMETIC_STRUCTURE_REGISTRY_KEY = key("cosmetic_structure");

    /**
     * Generic so that each constant's element type is inferred from the field it initializes,
     * which lets one helper serve all seven keys.
     */
    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath(Fishtastic.MOD_ID, name));
    }
}
