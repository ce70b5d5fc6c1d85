package net.minecraft.i.mapcache;

import java.io.File;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.entity.player.Player;
import net.minecraft.world.chunk.storage.PlayerFileLoader;

/**
 * Implementations may return null from the getters. NullSaveHandler does so for all of them.
 */
public interface SaveHandler
{
    WorldInfo loadWorldInfo();

    void flush();

    PlayerFileLoader getPlayerLoader(Player par1EntityPlayer);

    /**
     * Saves the passed in world info, and the tag compound to go with it.
     */
    void saveWorldInfoWithPlayer(WorldInfo par1WorldInfo, NbtCompound par2NBTTagCompound);

    /**
     * Saves the passed in world info.
     */
    void saveWorldInfo(WorldInfo par1WorldInfo);

    ChunkStorage getChunkLoader();

    void cleanUp();

    File getWorldDirectory();

    /**
     * Gets the File object corresponding to the name of the specified map data file.
     */
    File getDataFile(String par1Str);

    /**
     * Short name of the save format. NullSaveHandler reports "none".
     */
    String getFormatName();
}
