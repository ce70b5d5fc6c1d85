// Stand-in for the game's operator list (ops.json): profiles with their op level; only the members the first commit calls.
package net.minecraft.interaction;

import com.mojang.authlib.GameProfile;

import java.io.File;

public class OpList extends ProfileUserList {
    public OpList(File file) {
        super(file);
    }

    /** Whether the op listed for the profile may join a full server. */
    public boolean getOpPermissionLevel(GameProfile profile) {
        OpListEntry entry = (OpListEntry) this.getEntry(profile);
        return entry != null && entry.bypassesPlayerLimit();
    }
}
