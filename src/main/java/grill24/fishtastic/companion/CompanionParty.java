/*
 * Immutable list of item stacks indexed by companion slot, serialized as a plain list. Reads past
 * the end give ItemStack.EMPTY, and with() returns a new party padded out to reach the slot.
 */
package grill24.fishtastic.companion;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public record CompanionParty(List<ItemStack> stacks) {
    public static final CompanionParty EMPTY = new CompanionParty(List.of());
    public static final Codec<CompanionParty> CODEC = ItemStack.OPTIONAL_CODEC.listOf().xmap(CompanionParty::new, CompanionParty::stacks);

    public ItemStack get(int slot) {
        // Only the upper bound is checked; a negative slot still reaches stacks.get.
        return slot < stacks.size() ? stacks.get(slot) : ItemStack.EMPTY;
    }

    public CompanionParty with(int slot, ItemStack stack) {
        List<ItemStack> copy = new ArrayList<>(stacks);
        // Pads with empty stacks so that set can reach the slot. For example, with(2, s) on EMPTY
        // gives [EMPTY, EMPTY, s].
        while (copy.size() <= slot) {
            copy.add(ItemStack.EMPTY);
        }
        copy.set(slot, stack);
        return new CompanionParty(List.copyOf(copy));
    }

    public boolean isEmpty() {
        // True both for no stacks at all and for only empty ones.
        return stacks.stream().allMatch(ItemStack::isEmpty);
    }
}
