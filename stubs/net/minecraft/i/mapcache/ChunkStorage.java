// Stand-in for the game's IChunkLoader (reads and writes a world's chunks); only the type is named by the first commit.
package net.minecraft.i.mapcache;

public interface ChunkStorage
{
}
