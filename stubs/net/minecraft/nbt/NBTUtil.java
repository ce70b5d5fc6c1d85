// Stand-in for the game's NBT helpers for player profiles (name, id and signed properties kept in a compound); only the members the first commit calls.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

public class NBTUtil
{
    /** The profile kept in the compound; null when it holds neither a name nor an id. */
    public static GameProfile readGameProfile(NbtCompound compound)
    {
        String name = compound.hasKey("Name", 8) ? compound.getString("Name") : null;
        UUID id = null;

        if (compound.hasKey("Id", 8))
        {
            try
            {
                id = UUID.fromString(compound.getString("Id"));
            }
            catch (IllegalArgumentException e)
            {
            }
        }

        // Only a missing key counts as absent here, so an empty "Name" with no "Id" still gives a
        // profile. The game's class treats an empty name or id as absent and returns null.
        if (name == null && id == null)
        {
            return null;
        }

        GameProfile profile = new GameProfile(id, name);

        if (compound.hasKey("Properties", 10))
        {
            NbtCompound properties = compound.getCompoundTag("Properties");

            for (String key : properties.getKeySet())
            {
                NbtList list = properties.getTagList(key, 10);

                for (int i = 0; i < list.tagCount(); ++i)
                {
                    NbtCompound property = list.getCompoundTagAt(i);
                    profile.getProperties().put(key, new Property(key, property.getString("Value"), property.hasKey("Signature", 8) ? property.getString("Signature") : null));
                }
            }
        }

        return profile;
    }

    public static NbtCompound writeGameProfile(NbtCompound compound, GameProfile profile)
    {
        if (profile.getName() != null && !profile.getName().isEmpty())
        {
            compound.setString("Name", profile.getName());
        }

        if (profile.getId() != null)
        {
            compound.setString("Id", profile.getId().toString());
        }

        if (!profile.getProperties().isEmpty())
        {
            NbtCompound properties = new NbtCompound();

            for (String key : profile.getProperties().keySet())
            {
                NbtList list = new NbtList();

                for (Property property : profile.getProperties().get(key))
                {
                    NbtCompound value = new NbtCompound();
                    value.setString("Value", property.getValue());

                    if (property.hasSignature())
                    {
                        value.setString("Signature", property.getSignature());
                    }

                    list.appendTag(value);
                }

                properties.setTag(key, list);
            }

            compound.setTag("Properties", properties);
        }

        return compound;
    }
}
