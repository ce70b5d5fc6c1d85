// Stand-in for the game's AnvilSaveConverter (the region-format save storage, a folder of worlds); it knows only its own format and keeps no world data (each world's handler is the first commit's NullSaveHandler).
package net.minecraft.world.chunk.storage;

import java.io.File;

import net.minecraft.i.mapcache.ISaveHandler;
import net.minecraft.i.mapcache.NullSaveHandler;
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
        return new NullSaveHandler();
    }

    public void flush()
    {
    }

    public void setSessionLock(String worldName)
    {
        FileUtils.deleteQuietly(new File(this.savesDirectory, worldName));
    }
}
