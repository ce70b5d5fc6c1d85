package net.minecraft.village.pieces;

import java.util.Map;

public class MineshaftStructure extends MapGenStructure
 
{
    /**
     * Per-chunk chance before the distance check.
     */
    private double chance = 0.004D;


    public MineshaftStructure()
    {
    }

    @Override
    public String getStructureName()
    {
        return "Mineshaft";
    }

    /**
     * Only the chance key is read; values must be Strings or the cast throws, and an unparsable
     * value keeps the current chance.
     */
    public MineshaftStructure(Map data)
    {
        for (Object o : data.entrySet())
        {
            Map.Entry entry = (Map.Entry)o;

            if (((String)entry.getKey()).equals("chance"))
            {
                this.chance = net.minecraft.resources.MathHelper.parseDoubleOrDefault((String)entry.getValue(), this.chance);
            }
        }
    }

    @Override
    protected boolean canSpawnStructureAtCoords(int chunkX, int chunkZ)
    {
        // Near the origin the odds fall: at distance 40 the second test passes half the time, at 0
        // never, at 80 or more always.
        return rand.nextDouble() < this.chance && rand.nextInt(80) < Math.max(Math.abs(chunkX), Math.abs(chunkZ));
    }

    @Override
    protected StructureStart2 createStart(int chunkX, int chunkZ)
    {
        return new CommandResultType(this.world, this.rand, chunkX, chunkZ);
    }
}
