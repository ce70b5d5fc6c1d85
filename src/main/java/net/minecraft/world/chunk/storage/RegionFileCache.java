package net.minecraft.world.chunk.storage;

import com.google.common.collect.Maps;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public class RegionFileCache {
    private static final Map regionFiles = Maps.newHashMap();

    public static synchronized RegionFile getRegionFile(File file,
            int x, int z) {
        File regionDir = new File(file, "region");
        // each region file holds 32x32 chunks
        File regionFile = new File(regionDir,
                ("r." + (x >> 5) + "." + (z >> 5)) + ".mca");
        RegionFile cached = (RegionFile) regionFiles.get(regionFile);
        if (cached != null) {
            return cached;
        }
        if (!regionDir.exists()) {
            regionDir.mkdirs();
        }
        // At 256 open files every cached file is closed and dropped, not just one, so a RegionFile
        // returned by an earlier call may already be closed.
        if (regionFiles.size() >= 256) {
            clearCache();
        }
        RegionFile created = new RegionFile(regionFile);
        regionFiles.put(regionFile, created);
        return created;
    }

    public static synchronized void clearCache() {
        for (RegionFile regionFile : (Collection<RegionFile>) regionFiles.values()) {
            // A failed close is only printed, so the remaining files still close and the map is
            // still cleared.
            try {
                if (regionFile != null) {
                    regionFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        regionFiles.clear();
    }

    public static DataInputStream getChunkDataInputStream(File file, int x, int z) {
        // x & 31 is the chunk's slot within its region: chunk 33 is slot 1 of region 1, and chunk
        // -1 is slot 31 of region -1.
        return getRegionFile(file, x, z).getChunkDataInputStream(x & 31, z & 31);
    }

    public static DataOutputStream getChunkDataOutputStream(File file, int x, int z) {
        return getRegionFile(file, x, z).getChunkDataOutputStream(x & 31, z & 31);
    }
}
