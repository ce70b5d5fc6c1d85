package net.minecraft.i.mapcache;

import java.io.File;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.entity.player.Player;
import net.minecraft.world.chunk.storage.PlayerFileLoader;

/**
 * Save handler that loads and saves nothing.
 */
public class NullSaveHandler implements SaveHandler
{
    /**
     * Every getter in this class returns null, so callers given this handler must accept null
     * results.
     */
    @Override
    public WorldInfo loadWorldInfo()
    {
        return null;
    }

    @Override
    public void flush() {}

    @Override
    public File getWorldDirectory()
    {
        return null;
    }

    @Override
    public PlayerFileLoader getPlayerLoader(Player par1EntityPlayer)
    {
        return null;
    }

    /**
     * Both save methods discard what they are given.
     */
    @Override
    public void saveWorldInfoWithPlayer(WorldInfo par1WorldInfo, NbtCompound par2NBTTagCompound) {}

    @Override
    public void saveWorldInfo(WorldInfo par1WorldInfo) {}

    @Override
    public ChunkStorage getChunkLoader()
    {
        return null;
    }

    @Override
    public void cleanUp() {}

    @Override
    public File getDataFile(String par1Str)
    {
        return null;
    }

    /**
     * The only non-null value this handler returns.
     */
    @Override
    public String getFormatName()
    {
        return "none";
    }
}
