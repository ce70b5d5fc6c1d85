package net.minecraft.world.biome;

import net.minecraft.world.biome.generator.Biome;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.DirtType;
import net.minecraft.block.SandBlock2;
import net.minecraft.block.SandType2;
import net.minecraft.block.StainedClayBlock;
import net.minecraft.item.DyeColor;

public class MesaBiome extends Biome {
   private net.minecraft.block.state.NodeAttributes[] bands;
   private long seed;
   private net.minecraft.world.gen.OctaveNoise pillarNoise;
   private net.minecraft.world.gen.OctaveNoise pillarRoofNoise;
   private net.minecraft.world.gen.OctaveNoise bandNoise;
   private boolean bryce;
   private boolean plateau;

   public MesaBiome(int id, boolean bryce, boolean plateau) {
      super(id);
      this.bryce = bryce;
      this.plateau = plateau;
      this.disableRain();
      this.setTemperatureRainfall(2.0F, 0.0F);
      this.spawnableCreatureList.clear();
      this.topBlock = net.minecraft.dispenser.Blocks.SAND.getBlockState().withValue(SandBlock2.VARIANT, SandType2.RED_SAND);
      this.fillerBlock = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState();
      decorator.treesPerChunk = -999;
      decorator.deadBushPerChunk = 20;
      decorator.reedsPerChunk = 3;
      decorator.cactiPerChunk = 5;
      decorator.flowersPerChunk = 0;
      this.spawnableCreatureList.clear();
      if (plateau) {
         decorator.treesPerChunk = 5;
      }

   }

   @Override
   public net.minecraft.world.feature.AbstractTreeFeature pickSubBiome(Random random) {
      return defaultTreeFeature;
   }

   @Override
   public int getFoliageColor(net.minecraft.resources.BlockPos pos) {
      return 10387789;
   }

   @Override
   public int getGrassColor(net.minecraft.resources.BlockPos pos) {
      return 9470285;
   }

   @Override
   public void decorate(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
      super.decorate(world, random, pos);
   }

   @Override
   public void genTerrainBlocks(net.minecraft.world.World world, Random random, net.minecraft.world.chunk.ChunkBlockMap chunk, int x, int z, double noise) {
      // Bands and band noise are cached on the instance and rebuilt only when the world seed
      // differs from the cached one.
      if (this.bands == null || this.seed != world.getSeed()) {
         this.generateBands(world.getSeed());
      }

      if (this.pillarNoise == null || this.pillarRoofNoise == null || this.seed != world.getSeed()) {
         Random pillarRandom = new Random(this.seed);
         this.pillarNoise = new net.minecraft.world.gen.OctaveNoise(pillarRandom, 4);
         this.pillarRoofNoise = new net.minecraft.world.gen.OctaveNoise(pillarRandom, 1);
      }

      // Remember the seed so later columns reuse the cached bands and noise.
      this.seed = world.getSeed();
      double pillarHeight = 0.0D;
      // Bryce variant: eroded pillars rising above the surface
      if (this.bryce) {
         // This swaps the low four bits of x and z within their 16-block cells. With x=35 and
         // z=18, pillarX=34 and pillarZ=19.
         int pillarX = (x & -16) + (z & 15);
         int pillarZ = (z & -16) + (x & 15);
         // A pillar forms only where both the column noise magnitude and the pillar noise are
         // positive; the smaller of the two sets its strength.
         double pillarStrength = Math.min(Math.abs(noise), this.pillarNoise.getValue((double)pillarX * 0.25D, (double)pillarZ * 0.25D));
         if (pillarStrength > 0.0D) {
            // 1/512, so the roof noise varies very slowly across the world.
            double roofScale = 0.001953125D;
            double roofNoise = Math.abs(this.pillarRoofNoise.getValue((double)pillarX * roofScale, (double)pillarZ * roofScale));
            // Height grows with the square of the strength and is capped. For example, strength 4
            // gives 40, and roof noise 0.3 gives a cap of 29, so the pillar top is 64+29=93.
            double height = pillarStrength * pillarStrength * 2.5D;
            double maxHeight = Math.ceil(roofNoise * 50.0D) + 14.0D;
            if (height > maxHeight) {
               height = maxHeight;
            }

            pillarHeight = height + 64.0D;
         }
      }

      int localX = x & 15;
      int localZ = z & 15;
      int seaLevel = world.getSeaLevel();
      net.minecraft.block.state.NodeAttributes surface = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState();
      net.minecraft.block.state.NodeAttributes filler = this.fillerBlock;
      // Surface depth is about noise/3 + 3, plus a jitter below 0.25, truncated toward zero. Noise
      // 3 gives 4; noise -9 gives 0, which switches to the bare-stone case below.
      int depth = (int)(noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
      // The sign of cos(noise·π/3) picks between two surface styles, so the styles alternate in
      // stripes as noise changes.
      boolean alternate = Math.cos(noise / 3.0D * 3.141592653589793D) > 0.0D;
      // -1 means no surface run is in progress, so the next stone found going down is treated as a
      // column top.
      int remaining = -1;
      boolean belowTop = false;

      for(int y = 255; y >= 0; --y) {
         // Air under the pillar top is filled with stone first, so the same surface rules then
         // band the pillar like ordinary terrain.
         if (chunk.getState(localZ, y, localX).getOwner().getMaterial() == net.minecraft.block.material.Material.AIR && y < (int)pillarHeight) {
            chunk.setState(localZ, y, localX, net.minecraft.dispenser.Blocks.STONE.getBlockState());
         }

         // y=0 is always bedrock, since nextInt(5) ≥ 0; layers 1 to 4 become bedrock with falling
         // odds.
         if (y <= random.nextInt(5)) {
            chunk.setState(localZ, y, localX, net.minecraft.dispenser.Blocks.BEDROCK.getBlockState());
         } else {
            net.minecraft.block.state.NodeAttributes current = chunk.getState(localZ, y, localX);
            if (current.getOwner().getMaterial() == net.minecraft.block.material.Material.AIR) {
               // Air ends the current run, so stone further down, for example under an overhang,
               // starts a new top.
               remaining = -1;
            } else if (current.getOwner() == net.minecraft.dispenser.Blocks.STONE) {
               if (remaining == -1) {
                  belowTop = false;
                  if (depth <= 0) {
                     surface = null;
                     filler = net.minecraft.dispenser.Blocks.STONE.getBlockState();
                  } else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
                     surface = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState();
                     filler = this.fillerBlock;
                  }

                  if (y < seaLevel && (surface == null || surface.getOwner().getMaterial() == net.minecraft.block.material.Material.AIR)) {
                     surface = net.minecraft.dispenser.Blocks.WATER.getBlockState();
                  }

                  // Higher ground gets a thicker layer: depth 3 at y 80 with sea level 63 gives
                  // 3+17=20 layers.
                  remaining = depth + Math.max(0, y - seaLevel);
                  if (y < seaLevel - 1) {
                     chunk.setState(localZ, y, localX, filler);
                     if (filler.getOwner() == net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY) {
                        chunk.setState(localZ, y, localX, filler.getOwner().getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.ORANGE));
                     }
                  } else if (this.plateau && y > 86 + depth * 2) {
                     if (alternate) {
                        chunk.setState(localZ, y, localX, net.minecraft.dispenser.Blocks.DIRT.getBlockState().withValue(BlockDirt.VARIANT, DirtType.COARSE_DIRT));
                     } else {
                        chunk.setState(localZ, y, localX, net.minecraft.dispenser.Blocks.GRASS.getBlockState());
                     }
                  } else if (y > seaLevel + 3 + depth) {
                     net.minecraft.block.state.NodeAttributes band;
                     // Only y 64..127 use the band table (or plain hardened clay for the alternate
                     // style). Other heights get orange clay.
                     if (y >= 64 && y <= 127) {
                        if (alternate) {
                           band = net.minecraft.dispenser.Blocks.HARDENED_CLAY.getBlockState();
                        } else {
                           band = this.getBand(x, y, z);
                        }
                     } else {
                        band = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.ORANGE);
                     }

                     chunk.setState(localZ, y, localX, band);
                  } else {
                     chunk.setState(localZ, y, localX, this.topBlock);
                     belowTop = true;
                  }
               } else if (remaining > 0) {
                  --remaining;
                  if (belowTop) {
                     chunk.setState(localZ, y, localX, net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.ORANGE));
                  } else {
                     chunk.setState(localZ, y, localX, this.getBand(x, y, z));
                  }
               }
            }
         }
      }

   }

   // Builds the repeating 64-layer pattern of coloured clay bands
   private void generateBands(long worldSeed) {
      // 64 entries, indexed by y mod 64 in getBand, so the pattern repeats every 64 layers. The
      // same seed always yields the same table because draws come in a fixed order.
      this.bands = new net.minecraft.block.state.NodeAttributes[64];
      Arrays.fill(this.bands, net.minecraft.dispenser.Blocks.HARDENED_CLAY.getBlockState());
      Random random = new Random(worldSeed);
      this.bandNoise = new net.minecraft.world.gen.OctaveNoise(random, 1);

      // i moves by 1..5 plus the loop step, so orange layers sit 2 to 6 apart, with the first at
      // index 1 to 5.
      for(int i = 0; i < 64; ++i) {
         i += random.nextInt(5) + 1;
         if (i < 64) {
            this.bands[i] = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.ORANGE);
         }
      }

      // Yellow, brown and red each lay 2 to 5 stripes that are clipped at index 63. Later colours
      // overwrite earlier ones, so reordering these blocks changes the pattern.
      int yellowCount = random.nextInt(4) + 2;

      for(int i = 0; i < yellowCount; ++i) {
         int width = random.nextInt(3) + 1;
         int start = random.nextInt(64);

         for(int j = 0; start + j < 64 && j < width; ++j) {
            this.bands[start + j] = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.YELLOW);
         }
      }

      int brownCount = random.nextInt(4) + 2;

      for(int i = 0; i < brownCount; ++i) {
         int width = random.nextInt(3) + 2;
         int start = random.nextInt(64);

         for(int j = 0; start + j < 64 && j < width; ++j) {
            this.bands[start + j] = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.BROWN);
         }
      }

      int redCount = random.nextInt(4) + 2;

      for(int i = 0; i < redCount; ++i) {
         int width = random.nextInt(3) + 1;
         int start = random.nextInt(64);

         for(int j = 0; start + j < 64 && j < width; ++j) {
            this.bands[start + j] = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.RED);
         }
      }

      // Three to five single white layers, each 4 to 19 above the previous one. Each neighbour
      // independently turns silver with a 50% chance, staying inside 0..63.
      int whiteCount = random.nextInt(3) + 3;
      int position = 0;

      for(int i = 0; i < whiteCount; ++i) {
         int width = 1;
         position += random.nextInt(16) + 4;

         for(int j = 0; position + j < 64 && j < width; ++j) {
            this.bands[position + j] = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.WHITE);
            if (position + j > 1 && random.nextBoolean()) {
               this.bands[position + j - 1] = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.SILVER);
            }

            if (position + j < 63 && random.nextBoolean()) {
               this.bands[position + j + 1] = net.minecraft.dispenser.Blocks.STAINED_HARDENED_CLAY.getBlockState().withValue(StainedClayBlock.COLOR, DyeColor.SILVER);
            }
         }
      }

   }

   private net.minecraft.block.state.NodeAttributes getBand(int x, int y, int z) {
      // The noise shifts band positions by round(noise × 2) layers. The +64 keeps the index
      // non-negative for offsets down to -64, since % keeps the sign in Java.
      int offset = (int)Math.round(this.bandNoise.getValue((double)x * 1.0D / 512.0D, (double)x * 1.0D / 512.0D) * 2.0D);
      return this.bands[(y + offset + 64) % 64];
   }

   @Override
   protected Biome createMutatedBiome(int id) {
      // Mutating the base MESA biome gives the Bryce variant. Any other mesa gets hillsHeight and
      // an " M" suffix instead.
      boolean bryceVariant = this.id == Biome.MESA.id;
      MesaBiome mutated = new MesaBiome(id, bryceVariant, this.plateau);
      if (!bryceVariant) {
         mutated.setHeight(this.hillsHeight);
         mutated.setBiomeName(this.biomeName + " M");
      } else {
         mutated.setBiomeName(this.biomeName + " (Bryce)");
      }

      mutated.setColor(this.color, true);
      return mutated;
   }
}
