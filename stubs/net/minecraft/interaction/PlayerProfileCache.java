// Stand-in for the game's cache of looked-up player profiles (by id and by name, kept in the user cache file); only the members the first commit calls.
package net.minecraft.interaction;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class PlayerProfileCache
{
    private final MinecraftServer server;
    private final File file;
    private final Map<UUID, GameProfile> profilesById = new LinkedHashMap<UUID, GameProfile>();

    public PlayerProfileCache(MinecraftServer server, File file)
    {
        this.server = server;
        this.file = file;
    }

    /** Keeps the profile, in place of any held under its id. */
    public void addEntry(GameProfile profile)
    {
        this.profilesById.put(profile.getId(), profile);
    }

    /** The cached profile of that name (any case), or null: the stand-in looks up no profiles of its own. */
    public GameProfile getProfileByName(String name)
    {
        for (GameProfile profile : this.profilesById.values())
        {
            if (profile.getName().equalsIgnoreCase(name))
            {
                return profile;
            }
        }

        return null;
    }

    public GameProfile getProfileByUuid(UUID id)
    {
        return this.profilesById.get(id);
    }
}
