/*
 * Client-side map from player UUID to the last companion party received for that player; unknown
 * players read as CompanionParty.EMPTY.
 */
package grill24.fishtastic.companion;

import java.util.*;

public class CompanionPartyClientCache {
    public static final Map<UUID, CompanionParty> PARTIES = new HashMap<>();

    public static CompanionParty get(UUID player) {
        return PARTIES.getOrDefault(player, CompanionParty.EMPTY);
    }
}
