/*
 * Stores a skull block's type, rotation and optional owner profile, saves them to NBT as two bytes
 * plus an "Owner" compound, and sends the full NBT to clients in an update packet. An owner is
 * read back on load only when the type is 3. Setting an owner, or loading one that was stored as a
 * bare name, runs updateOwner. updateOwner passes the profile through updateGameProfile to
 * complete it from the server's name lookup and session service, then marks the block dirty.
 */
package net.minecraft.tileentity;

import com.google.common.collect.Iterables;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

import net.minecraft.nbt.NBTUtil;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.packet.data.TileUpdatePacket;
import net.minecraft.resources.TextInputField;
import net.minecraft.server.MinecraftServer;

public class TileEntitySkull extends TileEntity
{
    /** The skull's type; type 3 carries a player profile */
    private int skullType;
    private int rotation;
    private GameProfile playerProfile = null;

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void writeToNBT(NbtCompound compound)
    {
        super.writeToNBT(compound);
        // Both values are written as single bytes keeping only the low 8 bits, so a type of 259
        // saves as 3.
        compound.setByte("SkullType", (byte)(skullType & 255));
        compound.setByte("Rot", (byte)(rotation & 255));

        if (playerProfile != null)
        {
            NbtCompound nbttagcompound = new NbtCompound();
            NBTUtil.writeGameProfile(nbttagcompound, playerProfile);
            // The owner is written whenever present, even if skullType is not 3.
            compound.setTag("Owner", nbttagcompound);
        }
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void readFromNBT(NbtCompound compound)
    {
        super.readFromNBT(compound);
        // getByte yields a signed byte, so a value above 127 comes back negative, e.g. rotation
        // 200 reloads as -56.
        skullType = compound.getByte("SkullType");
        rotation = compound.getByte("Rot");

        if (skullType == 3)
        {
            if (compound.hasKey("Owner", 10))
            {
                playerProfile = NBTUtil.readGameProfile(compound.getCompoundTag("Owner"));
            }
            else if (compound.hasKey("ExtraType", 8))
            {
                // A bare name becomes a profile with no UUID and is then completed through
                // updateOwner.
                String s = compound.getString("ExtraType");

                if (!TextInputField.isNullOrEmpty(s))
                {
                    playerProfile = new GameProfile((UUID)null, s);
                    updateOwner();
                }
            }
        }
    }

    /**
     * Returns the profile of the skull's owner.
     */
    public GameProfile getPlayerProfile()
    {
        return playerProfile;
    }

    /**
     * Creates a packet carrying this skull's NBT data.
     */
    @Override
    public PacketHandler getDescriptionPacket()
    {
        NbtCompound nbttagcompound = new NbtCompound();
        writeToNBT(nbttagcompound);
        // Sends everything writeToNBT produces, owner included.
        return new TileUpdatePacket(pos, 4, nbttagcompound);
    }

    public void setSkullType(int type)
    {
        skullType = type;
        // Changing the type drops any owner, so calling this after setPlayerProfile loses the
        // profile.
        playerProfile = null;
    }

    public void setPlayerProfile(GameProfile profile)
    {
        // Forces type 3, the only type whose owner is read back on load.
        skullType = 3;
        playerProfile = profile;
        updateOwner();
    }

    private void updateOwner()
    {
        playerProfile = updateGameProfile(playerProfile);
        // Marks the block dirty even when the profile comes back unchanged.
        markDirty();
    }

    /**
     * Returns the input unchanged when it is null or nameless, already complete with a "textures"
     * property, when no server is running, or when the name lookup finds nothing; otherwise
     * returns the looked-up profile, first filling its properties from the session service if it
     * has no textures entry.
     */
    public static GameProfile updateGameProfile(GameProfile input)
    {
        if (input != null && !TextInputField.isNullOrEmpty(input.getName()))
        {
            if (input.isComplete() && input.getProperties().containsKey("textures"))
            {
                return input;
            }
            else if (MinecraftServer.getServer() == null)
            {
                return input;
            }
            else
            {
                GameProfile gameprofile = MinecraftServer.getServer().getPlayerDataManager().getProfileByName(input.getName());

                if (gameprofile == null)
                {
                    return input;
                }
                else
                {
                    // Only the first "textures" property is checked, and it is null when there are
                    // none.
                    Property property = (Property)Iterables.getFirst(gameprofile.getProperties().get("textures"), null);

                    if (property == null)
                    {
                        gameprofile = MinecraftServer.getServer().getSessionService().fillProfileProperties(gameprofile, true);
                    }

                    return gameprofile;
                }
            }
        }
        else
        {
            return input;
        }
    }

    public int getSkullType()
    {
        return skullType;
    }

    public int getRotation()
    {
        return rotation;
    }

    public void setRotation(int facing)
    {
        // Stored as given; only the low 8 bits survive a save.
        rotation = facing;
    }
}
