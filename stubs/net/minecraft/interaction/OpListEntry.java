// Stand-in for the game's operator list entry (a profile, its permission level, whether it may join a full server); only the members the first commit calls.
package net.minecraft.interaction;

import com.mojang.authlib.GameProfile;

public class OpListEntry extends UserListEntry {
    private final int permissionLevel;
    private final boolean bypassesPlayerLimit;

    public OpListEntry(GameProfile profile, int permissionLevel, boolean bypassesPlayerLimit) {
        super(profile, null);
        this.permissionLevel = permissionLevel;
        this.bypassesPlayerLimit = bypassesPlayerLimit;
    }

    public int getPermissionLevel() {
        return this.permissionLevel;
    }

    public boolean bypassesPlayerLimit() {
        return this.bypassesPlayerLimit;
    }
}
