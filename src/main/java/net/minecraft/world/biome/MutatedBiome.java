package net.minecraft.world.biome;

import net.minecraft.world.biome.generator.Biome;
import com.google.common.collect.Lists;

import java.util.Random;

public class MutatedBiome extends Biome {
   protected Biome baseBiome;

   /**
    * Copies the base biome's look, climate and surface blocks at construction. Later changes to
    * the base are not picked up by these fields.
    */
   public MutatedBiome(int id, Biome baseBiome) {
      super(id);
      this.baseBiome = baseBiome;
      this.setColor(baseBiome.color, true);
      this.biomeName = baseBiome.biomeName + " M";
      this.topBlock = baseBiome.topBlock;
      this.fillerBlock = baseBiome.fillerBlock;
      this.fillerBlockMetadata = baseBiome.fillerBlockMetadata;
      this.minHeight = baseBiome.minHeight;
      this.maxHeight = baseBiome.maxHeight;
      this.temperature = baseBiome.temperature;
      this.rainfall = baseBiome.rainfall;
      this.waterColorMultiplier = baseBiome.waterColorMultiplier;
      this.enableSnow = baseBiome.enableSnow;
      this.enableRain = baseBiome.enableRain;
      // New lists are made, so adding or removing entries here leaves the base biome's lists
      // unchanged. The entries themselves are shared.
      this.spawnableCreatureList = Lists.newArrayList(baseBiome.spawnableCreatureList);
      this.spawnableMonsterList = Lists.newArrayList(baseBiome.spawnableMonsterList);
      this.spawnableCaveCreatureList = Lists.newArrayList(baseBiome.spawnableCaveCreatureList);
      this.spawnableWaterCreatureList = Lists.newArrayList(baseBiome.spawnableWaterCreatureList);
      this.temperature = baseBiome.temperature;
      this.rainfall = baseBiome.rainfall;
      // These later assignments win, raising the range over the base: min +0.1, max +0.2. A base
      // of 0.1/0.3 becomes 0.2/0.5.
      this.minHeight = baseBiome.minHeight + 0.1F;
      this.maxHeight = baseBiome.maxHeight + 0.2F;
   }

   @Override
   public void decorate(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
      // Runs the base biome's decorator but passes this biome, so this biome's overrides are
      // called during decoration.
      this.baseBiome.decorator.decorate(world, random, this, pos);
   }

   @Override
   public void genTerrainBlocks(net.minecraft.world.World world, Random random, net.minecraft.world.chunk.ChunkBlockMap chunk, int x, int z, double noise) {
      this.baseBiome.genTerrainBlocks(world, random, chunk, x, z, noise);
   }

   @Override
   public float getSpawningChance() {
      return this.baseBiome.getSpawningChance();
   }

   @Override
   public net.minecraft.world.feature.AbstractTreeFeature pickSubBiome(Random random) {
      return this.baseBiome.pickSubBiome(random);
   }

   @Override
   public int getFoliageColor(net.minecraft.resources.BlockPos pos) {
      return this.baseBiome.getFoliageColor(pos);
   }

   @Override
   public int getGrassColor(net.minecraft.resources.BlockPos pos) {
      return this.baseBiome.getGrassColor(pos);
   }

   /**
    * Reports the base's class, so class-based checks treat this biome as its base.
    */
   @Override
   public Class getBiomeClass() {
      return this.baseBiome.getBiomeClass();
   }

   @Override
   public boolean isEqualTo(Biome other) {
      return this.baseBiome.isEqualTo(other);
   }

   @Override
   public TempCategory getTempCategory() {
      return this.baseBiome.getTempCategory();
   }
}
