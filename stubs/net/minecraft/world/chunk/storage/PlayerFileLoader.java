// Stand-in for the game's IPlayerFileData (reads and writes the players' data of a world); only the members the first commit calls.
package net.minecraft.world.chunk.storage;

import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;

public interface PlayerFileLoader
{
    /** Reads the player's saved data into it and returns that data; null when none is saved. */
    NbtCompound readPlayerData(Player player);

    void writePlayerData(Player player);

    /** The ids of the players that have saved data. */
    String[] getAvailablePlayerFiles();
}
