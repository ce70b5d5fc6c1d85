package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TickingMobSpawner;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

public class DaylightDetector extends NeighborPoweredBlock {
   public static final PropertyInteger POWER = PropertyInteger.create("power", 0, 15);
   private final boolean inverted;

   public DaylightDetector(boolean inverted) {
      super(Material.WOOD);
      this.inverted = inverted;
      this.setDefaultState(this.blockState.getDefaultState().withValue(POWER, 0));
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.375F, 1.0F);
      this.setCreativeTab(ItemGroup.REDSTONE);
      this.setHardness(0.2F);
      this.setStepSound(WOOD_SOUND);
      this.setUnlocalizedName("daylightDetector");
   }

   @Override
   public void setBlockBoundsBasedOnState(IBlockAccess world, BlockPos pos) {
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.375F, 1.0F);
   }

   @Override
   public int getWeakPower(IBlockAccess world, BlockPos pos, NodeAttributes state, Facing side) {
      return ((Integer)state.getSortKey(POWER)).intValue();
   }

   public void updatePower(World worldIn, BlockPos pos) {
      // Skipped in dimensions without sky, so the stored power stays unchanged there.
      if (!worldIn.provider.hasNoSky()) {
         NodeAttributes iblockstate = worldIn.getBlockState(pos);
         int i = worldIn.getLightFor(LightType.SKY, pos) - worldIn.getSkylightSubtracted();
         // Moves the angle 20 percent toward 0 or 2π, whichever is nearer. For example, at π/2 the
         // angle becomes 0.4π, and cos gives 0.309. Full sky light of 15 then rounds to 5.
         float f = worldIn.getCelestialAngle(1.0F);
         float f1 = f < (float)Math.PI ? 0.0F : ((float)Math.PI * 2F);
         f = f + (f1 - f) * 0.2F;
         i = Math.round((float)i * MathHelper.cos(f));
         // The cosine goes negative at night, so the clamp keeps power within 0 to 15.
         i = MathHelper.clamp(i, 0, 15);
         if (this.inverted) {
            // Inverting maps 0 to 15 and 15 to 0.
            i = 15 - i;
         }

         // Writes the state only when the computed power differs from the stored one.
         if (((Integer)iblockstate.getSortKey(POWER)).intValue() != i) {
            worldIn.setBlockState(pos, iblockstate.withValue(POWER, Integer.valueOf(i)), 3);
         }
      }

   }

   @Override
   public boolean onBlockActivated(World worldIn, BlockPos pos, NodeAttributes state, Player playerIn, Facing side, float hitX, float hitY, float hitZ) {
      if (playerIn.abilities.mayBuild) {
         if (worldIn.isRemote) {
            return true;
         } else {
            // A click turns an inverted detector into a plain one and a plain one into an inverted one.
            if (this.inverted) {
               worldIn.setBlockState(pos, Blocks.DETECTOR.getBlockState().withValue(POWER, (Integer)state.getSortKey(POWER)), 4);
               Blocks.DETECTOR.updatePower(worldIn, pos);
            } else {
               worldIn.setBlockState(pos, Blocks.INVERTED_DETECTOR.getBlockState().withValue(POWER, (Integer)state.getSortKey(POWER)), 4);
               Blocks.INVERTED_DETECTOR.updatePower(worldIn, pos);
            }

            return true;
         }
      } else {
         return super.onBlockActivated(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
      }
   }

   @Override
   public Item getItemDropped(NodeAttributes state, Random random, int fortune) {
      return Item.getItemFromBlock(Blocks.DETECTOR);
   }

   @Override
   public Item getPickBlockItem(World world, BlockPos pos) {
      return Item.getItemFromBlock(Blocks.DETECTOR);
   }

   @Override
   public boolean isFullCube() {
      return false;
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public int getRenderType() {
      return 3;
   }

   @Override
   public boolean isReplaceable() {
      return true;
   }

   @Override
   public TileEntity createTileEntity(World world, int meta) {
      return new TickingMobSpawner();
   }

   @Override
   public NodeAttributes getStateFromMeta(int meta) {
      return this.getBlockState().withValue(POWER, Integer.valueOf(meta));
   }

   @Override
   public int getMetaFromState(NodeAttributes state) {
      return ((Integer)state.getSortKey(POWER)).intValue();
   }

   @Override
   protected BlockState createBlockState() {
      return new BlockState(this, POWER);
   }

   @Override
   public void getSubBlocks(Item itemIn, ItemGroup tab, List list) {
      if (!this.inverted) {
         super.getSubBlocks(itemIn, tab, list);
      }

   }
}
