package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public class CropBlock2 extends PlantBlock implements BlockBehavior {
   public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 7);

   protected CropBlock2() {
      super();
      this.setDefaultState(this.blockState.getDefaultState().withValue(AGE, 0));
      this.setUseNeighborBrightness(true);
      float f = 0.5F;
      // With f at 0.5 the box spans the full block width and is a quarter block tall.
      this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
      this.setCreativeTab((ItemGroup)null);
      this.setHardness(0.0F);
      this.setStepSound(GRASS_SOUND);
      this.disableStats();
   }

   @Override
   protected boolean canSustainPlant(Block ground) {
      return ground == Blocks.FARMLAND;
   }

   @Override
   public void randomTick(World world, BlockPos pos, NodeAttributes state, Random random) {
      super.randomTick(world, pos, state, random);
      // Growth needs light level 9 or more in the space above the crop.
      if (world.getLight(pos.up()) >= 9) {
         int i = ((Integer)state.getSortKey(AGE)).intValue();
         if (i < 7) {
            float f = getGrowthChance(this, world, pos);
            // Higher growth chance means a smaller bound. With f at 10, 25/10 truncates to 2, so
            // the bound is 3 and the odds are 1 in 3. With f at 0.5, the bound is 51. Because f is
            // at least 0.5, the bound is always 1 or more.
            if (random.nextInt((int)(25.0F / f) + 1) == 0) {
               world.setBlockState(pos, state.withValue(AGE, Integer.valueOf(i + 1)), 2);
            }
         }
      }

   }

   public void growCrop(World world, BlockPos pos, NodeAttributes state) {
      // Bonemeal adds 2 to 5 stages at once, capped at the final age of 7.
      int i = ((Integer)state.getSortKey(AGE)).intValue() + MathHelper.randomInt(world.rand, 2, 5);
      if (i > 7) {
         i = 7;
      }

      world.setBlockState(pos, state.withValue(AGE, Integer.valueOf(i)), 2);
   }

   /**
    * Starts at 1. The farmland directly below adds 1, or 3 when moist. Each of the 8 surrounding
    * blocks adds a quarter of that. Fully moist farmland therefore gives 1 + 3 + 8 × 0.75 = 10.
    * The result is halved when the same crop is crowded around it.
    */
   protected static float getGrowthChance(Block block, World worldIn, BlockPos pos) {
      float f = 1.0F;
      BlockPos blockpos = pos.down();

      for(int i = -1; i <= 1; ++i) {
         for(int j = -1; j <= 1; ++j) {
            float f1 = 0.0F;
            NodeAttributes iblockstate = worldIn.getBlockState(blockpos.add(i, 0, j));
            if (iblockstate.getOwner() == Blocks.FARMLAND) {
               f1 = 1.0F;
               if (((Integer)iblockstate.getSortKey(FarmlandBlock.MOISTURE)).intValue() > 0) {
                  f1 = 3.0F;
               }
            }

            if (i != 0 || j != 0) {
               f1 /= 4.0F;
            }

            f += f1;
         }
      }

      BlockPos blockpos1 = pos.north();
      BlockPos blockpos2 = pos.south();
      BlockPos blockpos3 = pos.west();
      BlockPos blockpos4 = pos.east();
      boolean flag = block == worldIn.getBlockState(blockpos3).getOwner() || block == worldIn.getBlockState(blockpos4).getOwner();
      boolean flag1 = block == worldIn.getBlockState(blockpos1).getOwner() || block == worldIn.getBlockState(blockpos2).getOwner();
      // The result is halved once when the same crop is found along both axes, or otherwise on any
      // diagonal.
      if (flag && flag1) {
         f /= 2.0F;
      } else {
         boolean flag2 = block == worldIn.getBlockState(blockpos3.north()).getOwner() || block == worldIn.getBlockState(blockpos4.north()).getOwner() || block == worldIn.getBlockState(blockpos4.south()).getOwner() || block == worldIn.getBlockState(blockpos3.south()).getOwner();
         if (flag2) {
            f /= 2.0F;
         }
      }

      return f;
   }

   @Override
   public boolean canSurvive(World world, BlockPos pos, NodeAttributes state) {
      // Crops need light 8 or more or a view of the sky, and farmland below.
      return (world.getLight(pos) >= 8 || world.canSeeSky(pos)) && this.canSustainPlant(world.getBlockState(pos.down()).getOwner());
   }

   protected Item getSeedItem() {
      return Items.wheatSeeds;
   }

   protected Item getCropItem() {
      return Items.wheat;
   }

   @Override
   public void dropBlockAsItemWithChance(World world, BlockPos pos, NodeAttributes state, float chance, int fortune) {
      // The base drop ignores fortune; fortune only adds extra seed rolls below.
      super.dropBlockAsItemWithChance(world, pos, state, chance, 0);
      if (!world.isRemote) {
         int i = ((Integer)state.getSortKey(AGE)).intValue();
         if (i >= 7) {
            int j = 3 + fortune;

            for(int k = 0; k < j; ++k) {
               // At age 7 each roll succeeds for 8 of the 15 values, about 53 percent.
               if (world.rand.nextInt(15) <= i) {
                  spawnAsEntity(world, pos, new ItemStack(this.getSeedItem(), 1, 0));
               }
            }
         }
      }

   }

   @Override
   public Item getItemDropped(NodeAttributes state, Random random, int fortune) {
      return ((Integer)state.getSortKey(AGE)).intValue() == 7 ? this.getCropItem() : this.getSeedItem();
   }

   @Override
   public Item getPickBlockItem(World world, BlockPos pos) {
      return this.getSeedItem();
   }

   @Override
   public boolean canGrow(World world, BlockPos pos, NodeAttributes state, boolean isClient) {
      return ((Integer)state.getSortKey(AGE)).intValue() < 7;
   }

   @Override
   public boolean canUseBonemeal(World world, Random random, BlockPos pos, NodeAttributes state) {
      return true;
   }

   @Override
   public void grow(World world, Random random, BlockPos pos, NodeAttributes state) {
      this.growCrop(world, pos, state);
   }

   @Override
   public NodeAttributes getStateFromMeta(int meta) {
      return this.getBlockState().withValue(AGE, Integer.valueOf(meta));
   }

   @Override
   public int getMetaFromState(NodeAttributes state) {
      return ((Integer)state.getSortKey(AGE)).intValue();
   }

   @Override
   protected BlockState createBlockState() {
      return new BlockState(this, AGE);
   }
}
