package net.minecraft.world.biome;

import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.generator.SpawnListEntry;

public class PlainsBiome extends Biome {
   public PlainsBiome(int id) {
      // Negative counts for trees, flowers and grass, plus mycelium on top. All spawn lists are
      // cleared, leaving ShearingSheep as the only spawn.
      super(id);
      decorator.treesPerChunk = -100;
      decorator.flowersPerChunk = -100;
      decorator.grassPerChunk = -100;
      decorator.mushroomsPerChunk = 1;
      decorator.bigMushroomsPerChunk = 1;
      this.topBlock = net.minecraft.dispenser.Blocks.MYCELIUM.getBlockState();
      this.spawnableMonsterList.clear();
      this.spawnableCreatureList.clear();
      this.spawnableWaterCreatureList.clear();
      this.spawnableCreatureList.add(new SpawnListEntry(net.minecraft.entity.passive.ShearingSheep.class, 8, 4, 8));
   }
}
