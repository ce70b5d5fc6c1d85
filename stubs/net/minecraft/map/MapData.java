// Stand-in for the game's village records of a dimension (saved data a secondary world takes from its main world's map storage under the dimension's file name); the stand-in world builds no villages, so there are none to save.
package net.minecraft.map;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.SaveObject;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class MapData extends SaveObject
{
    private World world;

    public MapData(World world)
    {
        super(getFileName(world.provider));
        this.world = world;
    }

    public static String getFileName(WorldProvider provider)
    {
        return "villages" + provider.getSaveFolderSuffix();
    }

    public void setWorld(World world)
    {
        this.world = world;
    }

    public void readFromNBT(NbtCompound nbt)
    {
    }

    public void writeToNBT(NbtCompound nbt)
    {
    }
}
