// Stand-in for the game's AnvilSaveConverter (the region-format save storage, a folder of worlds); it knows only its own format; each world's handler (WorldSaveHandler) keeps the world's info and players in memory.
package net.minecraft.world.chunk.storage;

import java.io.File;

import net.minecraft.i.mapcache.ISaveHandler;
import net.minecraft.i.mapcache.SaveHandler;
import net.minecraft.resources.NameType;

import org.apache.commons.io.FileUtils;

public class RegionStorage implements ISaveHandler
{
    private final File savesDirectory;

    public RegionStorage(File savesDirectory)
    {
        this.savesDirectory = savesDirectory;
    }

    /** Only one format is known here, so no world needs converting. */
    public boolean isConvertible(String worldName)
    {
        return false;
    }

    public void convertMap(String worldName, NameType progress)
    {
        progress.onDone();
    }

    public SaveHandler createWorldSaveHandler(String worldName, boolean storePlayerData)
    {
        return new WorldSaveHandler(new File(this.savesDirectory, worldName));
    }

    public void flush()
    {
    }

    public void setSessionLock(String worldName)
    {
        FileUtils.deleteQuietly(new File(this.savesDirectory, worldName));
    }
}
