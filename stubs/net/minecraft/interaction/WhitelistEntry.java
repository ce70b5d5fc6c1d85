// Stand-in for the game's whitelist entry (one profile).
package net.minecraft.interaction;

import com.mojang.authlib.GameProfile;

public class WhitelistEntry extends UserListEntry {
    public WhitelistEntry(GameProfile profile) {
        super(profile, null);
    }
}
