// Stand-in for the game's save handler of one world folder of the save format: holds the world's info and its players' data (in memory; the stand-in writes no files).
package net.minecraft.world.chunk.storage;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.Player;
import net.minecraft.i.mapcache.NullSaveHandler;
import net.minecraft.i.mapcache.WorldInfo;
import net.minecraft.nbt.NbtCompound;

/**
 * Keeps world info and player data in memory, with players keyed by UUID string. The game's
 * SaveHandler instead writes level.dat and player files in the world folder.
 */
public class WorldSaveHandler extends NullSaveHandler implements PlayerFileLoader
{
    private final File worldDirectory;
    private WorldInfo worldInfo;
    private final Map<String, NbtCompound> players = new LinkedHashMap<String, NbtCompound>();

    public WorldSaveHandler(File worldDirectory)
    {
        this.worldDirectory = worldDirectory;
    }

    @Override
    public WorldInfo loadWorldInfo()
    {
        return this.worldInfo;
    }

    @Override
    public void saveWorldInfo(WorldInfo info)
    {
        this.worldInfo = info;
    }

    @Override
    public void saveWorldInfoWithPlayer(WorldInfo info, NbtCompound player)
    {
        // The player compound is ignored here, while the game stores it inside the saved world
        // info.
        this.worldInfo = info;
    }

    @Override
    public File getWorldDirectory()
    {
        return this.worldDirectory;
    }

    @Override
    public PlayerFileLoader getPlayerLoader(Player player)
    {
        return this;
    }

    public NbtCompound readPlayerData(Player player)
    {
        NbtCompound nbt = this.players.get(player.getUniqueID().toString());

        if (nbt != null)
        {
            player.readFromNBT(nbt);
        }

        return nbt;
    }

    public void writePlayerData(Player player)
    {
        NbtCompound nbt = new NbtCompound();
        player.writeToNBT(nbt);
        this.players.put(player.getUniqueID().toString(), nbt);
    }

    public String[] getAvailablePlayerFiles()
    {
        return this.players.keySet().toArray(new String[0]);
    }
}
