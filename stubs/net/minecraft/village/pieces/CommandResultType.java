// Stand-in for the game's mineshaft start (a room at the chunk's corner with the corridors grown from it, sunk under sea level); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.Random;

import net.minecraft.world.World;

public class CommandResultType extends StructureStart2
{
    public CommandResultType()
    {
    }

    public CommandResultType(World world, Random random, int chunkX, int chunkZ)
    {
        super(chunkX, chunkZ);
        FortressCrossing room = new FortressCrossing(0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        this.components.add(room);
        room.addChildren(room, this.components, random);
        this.updateBoundingBox();
        this.markAvailableHeight(world, random, 10);
    }
}
