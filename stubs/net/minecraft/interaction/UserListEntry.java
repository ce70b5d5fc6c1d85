// Stand-in for the game's user list entry (the listed value and how it is written to the list's JSON); only the members the first commit calls.
package net.minecraft.interaction;

import com.google.gson.JsonObject;

public class UserListEntry
{
    private final Object value;

    public UserListEntry(Object value, JsonObject data)
    {
        this.value = value;
    }

    public Object getValue()
    {
        return this.value;
    }

    public boolean hasExpired()
    {
        return false;
    }

    protected void writeJson(JsonObject data)
    {
    }
}
