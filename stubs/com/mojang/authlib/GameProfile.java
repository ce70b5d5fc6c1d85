// Stand-in for the sign-in library's GameProfile (a player's id and name); only the members the first commit calls.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile
{
    private final UUID id;
    private final String name;
    private final com.mojang.authlib.properties.PropertyMap properties = new com.mojang.authlib.properties.PropertyMap();

    public GameProfile(UUID id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public UUID getId()
    {
        return this.id;
    }

    public com.mojang.authlib.properties.PropertyMap getProperties()
    {
        return this.properties;
    }

    public String getName()
    {
        return this.name;
    }

    /** Whether the profile has both its id and a name. */
    public boolean isComplete()
    {
        return this.id != null && this.name != null && !this.name.isEmpty();
    }
}
