// Stand-in for the game's profile ban entry (profile id and name, reason, optional expiry) as written to and read from a list's JSON; only the members the first commit calls.
package net.minecraft.interaction;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class ProfileUserListEntry extends UserListEntry
{
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
    private final Date expiration;
    private final String reason;

    public ProfileUserListEntry(GameProfile profile, Date expiration, String reason)
    {
        super(profile, null);
        this.expiration = expiration;
        this.reason = reason;
    }

    public ProfileUserListEntry(JsonObject data)
    {
        super(readProfile(data), data);
        this.expiration = readDate(data, "expires");
        this.reason = data.has("reason") ? data.get("reason").getAsString() : "Banned by an operator.";
    }

    private static GameProfile readProfile(JsonObject data)
    {
        if (!data.has("uuid") || !data.has("name"))
        {
            return null;
        }

        // A malformed uuid throws IllegalArgumentException here, where the game's ban entry
        // catches it and gives a null profile.
        return new GameProfile(UUID.fromString(data.get("uuid").getAsString()), data.get("name").getAsString());
    }

    private static Date readDate(JsonObject data, String name)
    {
        try
        {
            return data.has(name) ? DATE_FORMAT.parse(data.get(name).getAsString()) : null;
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    public String getReason()
    {
        return this.reason;
    }

    public Date getExpiration()
    {
        return this.expiration;
    }

    public boolean hasExpired()
    {
        return this.expiration != null && this.expiration.before(new Date());
    }

    protected void writeJson(JsonObject data)
    {
        GameProfile profile = (GameProfile)this.getValue();

        if (profile != null)
        {
            data.addProperty("uuid", profile.getId() == null ? "" : profile.getId().toString());
            data.addProperty("name", profile.getName());
        }

        // Writes no created date or source, both of which the game's ban entries also write.
        data.addProperty("expires", this.expiration == null ? "forever" : DATE_FORMAT.format(this.expiration));
        data.addProperty("reason", this.reason);
    }
}
