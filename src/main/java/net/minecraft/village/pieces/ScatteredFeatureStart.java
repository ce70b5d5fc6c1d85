package net.minecraft.village.pieces;

import java.util.Random;

public class ScatteredFeatureStart extends StructureStart2
{
    public ScatteredFeatureStart()
    {
    }

    public ScatteredFeatureStart(net.minecraft.world.World world, Random random, int chunkX, int chunkZ)
    {
        super(chunkX, chunkZ);
        // The biome is sampled at the chunk centre, 8 blocks in on each axis.
        net.minecraft.world.biome.generator.Biome biomegenbase = world.getBiome(new net.minecraft.resources.BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8));

        // Jungle is tested first; swamp gives a hut, desert a temple. Any other biome adds no
        // piece, leaving components empty.
        if (biomegenbase != net.minecraft.world.biome.generator.Biome.JUNGLE && biomegenbase != net.minecraft.world.biome.generator.Biome.JUNGLE_HILLS)
        {
            if (biomegenbase == net.minecraft.world.biome.generator.Biome.SWAMPLAND)
            {
                WitchHutPiece witchhutpiece = new WitchHutPiece(random, chunkX * 16, chunkZ * 16);
                this.components.add(witchhutpiece);
            }
            else if (biomegenbase == net.minecraft.world.biome.generator.Biome.DESERT || biomegenbase == net.minecraft.world.biome.generator.Biome.DESERT_HILLS)
            {
                DesertTemplePiece templepiece = new DesertTemplePiece(random, chunkX * 16, chunkZ * 16);
                this.components.add(templepiece);
            }
        }
        else
        {
            JungleTemplePiece templepiece1 = new JungleTemplePiece(random, chunkX * 16, chunkZ * 16);
            this.components.add(templepiece1);
        }

        // Must follow the additions so the start's box covers the chosen piece.
        this.updateBoundingBox();
    }
}
