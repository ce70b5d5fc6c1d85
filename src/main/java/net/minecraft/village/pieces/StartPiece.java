package net.minecraft.village.pieces;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.BiomeProvider;

public class StartPiece extends CenterPiece {
   public BiomeProvider biome;
   public boolean isCoastal;
   public int depth;
   public SpawnLimit spawnLimit;
   public List pendingPieces = Lists.newArrayList();
   public List extraPieces = Lists.newArrayList();
   public List pieces;

   public StartPiece() {
   }

   public StartPiece(BiomeProvider biome, int type, Random random, int x, int z, List pieces, int depth) {
      // No start piece is passed up, so the inherited desert flag stays unset until setDesert
      // below.
      super(null, 0, random, x, z);
      this.biome = biome;
      this.pieces = pieces;
      this.depth = depth;
      // The biome is sampled once, at the start's column at y 0. Ocean or river turns on the
      // sandstone substitution for this piece and for pieces built from it.
      Biome biome1 = biome.getBiome(new BlockPos(x, 0, z));
      this.isCoastal = biome1 == Biome.OCEAN || biome1 == Biome.RIVER;
      this.setDesert(this.isCoastal);
   }

   public BiomeProvider getBiome() {
      return this.biome;
   }
}
