// Stand-in for the game's IPlayerFileData (reads and writes the players' data of a world); only the type is named by the first commit.
package net.minecraft.world.chunk.storage;

public interface PlayerFileLoader
{
}
