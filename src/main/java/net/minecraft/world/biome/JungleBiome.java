package net.minecraft.world.biome;

import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.generator.SpawnListEntry;
import java.util.Random;

import net.minecraft.block.BlockLeavesBase;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.PlankType;
import net.minecraft.block.TallGrassType;
import net.minecraft.world.gen.feature.TallGrassFeature;
import net.minecraft.world.feature.BigTreeGenerator;
import net.minecraft.world.feature.VineFeature2;
import net.minecraft.world.feature.FeatureBase;

public class JungleBiome extends Biome {
   private boolean edge;
   /**
    * Block states are built once and shared by every tree this biome creates. Both leaf states
    * have decay checking switched off.
    */
   private static final net.minecraft.block.state.NodeAttributes jungleTrunk = net.minecraft.dispenser.Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.JUNGLE);
   private static final net.minecraft.block.state.NodeAttributes jungleLeaves = net.minecraft.dispenser.Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.JUNGLE).withValue(BlockLeavesBase.CHECK_DECAY, Boolean.valueOf(false));
   private static final net.minecraft.block.state.NodeAttributes oakLeaves = net.minecraft.dispenser.Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.OAK).withValue(BlockLeavesBase.CHECK_DECAY, Boolean.valueOf(false));

   /**
    * The edge variant differs in three ways: 2 trees per chunk instead of 50, no Ocelot spawns and
    * no BranchingTreeFeature trees.
    */
   public JungleBiome(int id, boolean edge) {
      super(id);
      this.edge = edge;
      if (edge) {
         decorator.treesPerChunk = 2;
      } else {
         decorator.treesPerChunk = 50;
      }

      decorator.grassPerChunk = 25;
      decorator.flowersPerChunk = 4;
      if (!edge) {
         spawnableMonsterList.add(new SpawnListEntry(net.minecraft.entity.passive.Ocelot.class, 2, 1, 1));
      }

      spawnableCreatureList.add(new SpawnListEntry(net.minecraft.entity.passive.Chicken.class, 10, 4, 4));
   }

   @Override
   public net.minecraft.world.feature.AbstractTreeFeature pickSubBiome(Random random) {
      // Odds for non-edge: 10% the shared bigTreeFeature, 45% DoubleBlockTreeFeature, 15%
      // BranchingTreeFeature and 30% BigTreeGenerator with a size argument of 4 to 10. On the
      // edge, BigTreeGenerator takes the 45% that BranchingTreeFeature would have split.
      return random.nextInt(10) == 0 ? this.bigTreeFeature : (random.nextInt(2) == 0 ? new net.minecraft.world.feature.DoubleBlockTreeFeature(jungleTrunk, oakLeaves) : (!this.edge && random.nextInt(3) == 0 ? new net.minecraft.world.feature.BranchingTreeFeature(false, 10, 20, jungleTrunk, jungleLeaves) : new BigTreeGenerator(false, 4 + random.nextInt(7), jungleTrunk, jungleLeaves, true)));
   }

   @Override
   public FeatureBase getGrassFeature(Random random) {
      // One patch in four is fern; the rest are tall grass.
      return random.nextInt(4) == 0 ? new TallGrassFeature(TallGrassType.FERN) : new TallGrassFeature(TallGrassType.GRASS);
   }

   @Override
   public void decorate(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
      super.decorate(world, random, pos);
      // x and z fall in 8..23, so features can reach into the neighbouring chunk on each axis.
      int x = random.nextInt(16) + 8;
      int z = random.nextInt(16) + 8;
      // y is uniform in [0, 2 × surface height) at that column. Random.nextInt throws if the
      // surface height there is 0.
      int y = random.nextInt(world.getHeight(pos.add(x, 0, z)).getY() * 2);
      (new net.minecraft.world.feature.RandomBlockScatterFeature()).generate(world, random, pos.add(x, y, z));
      VineFeature2 vines = new VineFeature2();

      // Fifty vine attempts per call, each starting from y 128 at a random x and z in 8..23.
      for(int i = 0; i < 50; ++i) {
         int vineX = random.nextInt(16) + 8;
         int vineY = 128;
         vines.generate(world, random, pos.add(vineX, 128, random.nextInt(16) + 8));
      }

   }
}
