// Stand-in for the game's cache of looked-up player profiles (each kept with the date it was added); only the members the first commit calls.
package net.minecraft.interaction;

import com.mojang.authlib.GameProfile;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PlayerProfileCache
{
    private final Map<String, ProfileEntry> byName = new LinkedHashMap<String, ProfileEntry>();
    private final Map<UUID, ProfileEntry> byId = new LinkedHashMap<UUID, ProfileEntry>();

    public void addEntry(GameProfile profile)
    {
        ProfileEntry entry = new ProfileEntry(this, profile, new Date());
        this.byName.put(profile.getName().toLowerCase(Locale.ROOT), entry);

        if (profile.getId() != null)
        {
            this.byId.put(profile.getId(), entry);
        }
    }

    /** The cached profile of that name, any case; null when none was added. */
    public GameProfile getProfileByName(String name)
    {
        ProfileEntry entry = this.byName.get(name.toLowerCase(Locale.ROOT));
        return entry == null ? null : entry.getProfile();
    }

    public GameProfile getProfileByUuid(UUID id)
    {
        ProfileEntry entry = this.byId.get(id);
        return entry == null ? null : entry.getProfile();
    }
}
