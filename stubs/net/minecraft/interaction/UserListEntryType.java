// Stand-in for the game's reflective type of a user list file (a List of UserListEntry) for Gson.
package net.minecraft.interaction;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

class UserListEntryType implements ParameterizedType
{
    public Type[] getActualTypeArguments()
    {
        return new Type[] {UserListEntry.class};
    }

    public Type getRawType()
    {
        return List.class;
    }

    public Type getOwnerType()
    {
        return null;
    }
}
