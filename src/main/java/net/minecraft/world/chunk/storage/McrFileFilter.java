package net.minecraft.world.chunk.storage;

import java.io.File;
import java.io.FilenameFilter;

class McrFileFilter implements FilenameFilter {
    final RegionStorage storage;

    McrFileFilter(RegionStorage storage) {
        this.storage = storage;
    }

    @Override
    public boolean accept(File file, String name) {
        // Matches on a case-sensitive name suffix only; the directory argument is ignored.
        return name.endsWith(".mcr");
    }
}
