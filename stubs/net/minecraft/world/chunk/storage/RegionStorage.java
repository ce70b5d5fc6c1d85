// Stand-in for the game's AnvilSaveConverter (the region-format save storage); McrFileFilter only keeps a reference to it.
package net.minecraft.world.chunk.storage;

public class RegionStorage
{
}
