package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Jukebox whose HAS_RECORD block state mirrors whether its TileEntityRecordPlayer holds a record.
 */
public class BlockJukebox extends NeighborPoweredBlock {
   public static final PropertyBool HAS_RECORD = PropertyBool.create("has_record");

   protected BlockJukebox() {
      super(Material.WOOD, MapColor.DIRT);
      this.setDefaultState(this.blockState.getDefaultState().withValue(HAS_RECORD, Boolean.valueOf(false)));
      this.setCreativeTab(ItemGroup.DECORATIONS);
   }

   @Override
   public boolean onBlockActivated(World worldIn, BlockPos pos, NodeAttributes state, Player playerIn, Facing side, float hitX, float hitY, float hitZ) {
      // Clicking a loaded jukebox ejects the record and clears the flag. An empty one returns
      // false and so does not consume the click.
      if (((Boolean)state.getSortKey(HAS_RECORD)).booleanValue()) {
         this.dropRecords(worldIn, pos, state);
         worldIn.setBlockState(pos, state.withValue(HAS_RECORD, Boolean.valueOf(false)), 2);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Does nothing on the client. HAS_RECORD is set only when a record player tile entity exists at
    * pos.
    */
   public void insertRecord(World worldIn, BlockPos pos, NodeAttributes state, ItemStack recordStack) {
      if (!worldIn.isRemote) {
         TileEntity tileentity = worldIn.getTileEntity(pos);
         if (tileentity instanceof TileEntityRecordPlayer) {
            ((TileEntityRecordPlayer)tileentity).setRecordItem(new ItemStack(recordStack.getItem(), 1, recordStack.getMetadata()));
            worldIn.setBlockState(pos, state.withValue(HAS_RECORD, Boolean.valueOf(true)), 2);
         }

      }
   }

   private void dropRecords(World worldIn, BlockPos pos, NodeAttributes state) {
      if (!worldIn.isRemote) {
         TileEntity tileentity = worldIn.getTileEntity(pos);
         if (tileentity instanceof TileEntityRecordPlayer) {
            TileEntityRecordPlayer tileentityrecordplayer = (TileEntityRecordPlayer)tileentity;
            ItemStack itemstack = tileentityrecordplayer.getRecordItem();
            if (itemstack != null) {
               worldIn.playEvent(1005, pos, 0);
               worldIn.playRecord(pos, (String)null);
               // The record is cleared before the drop is spawned, so a second call finds null and
               // spawns nothing.
               tileentityrecordplayer.setRecordItem((ItemStack)null);
               float f = 0.7F;
               // Horizontal offsets are 0.15 + rand*0.7, giving [0.15, 0.85). The vertical offset
               // is 0.06 + 0.6 + rand*0.7, giving [0.66, 1.36).
               double d = (double)(worldIn.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
               double d1 = (double)(worldIn.rand.nextFloat() * f) + (double)(1.0F - f) * 0.2D + 0.6D;
               double d2 = (double)(worldIn.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
               // The entity gets a copy, not the stack that was just removed from the tile entity.
               ItemStack itemstack1 = itemstack.copy();
               EntityItem entityitem = new EntityItem(worldIn, (double)pos.getX() + d, (double)pos.getY() + d1, (double)pos.getZ() + d2, itemstack1);
               entityitem.setDefaultPickupDelay();
               worldIn.spawnEntityInWorld(entityitem);
            }
         }
      }
   }

   @Override
   public void breakBlock(World worldIn, BlockPos pos, NodeAttributes state) {
      // The record is ejected before the parent class handles the break.
      this.dropRecords(worldIn, pos, state);
      super.breakBlock(worldIn, pos, state);
   }

   @Override
   public void dropBlockAsItemWithChance(World worldIn, BlockPos pos, NodeAttributes state, float chance, int fortune) {
      if (!worldIn.isRemote) {
         // Fortune is always passed as 0, and drops happen only on the server.
         super.dropBlockAsItemWithChance(worldIn, pos, state, chance, 0);
      }
   }

   @Override
   public TileEntity createTileEntity(World worldIn, int meta) {
      return new TileEntityRecordPlayer();
   }

   @Override
   public boolean canProvidePower() {
      return true;
   }

   /**
    * Comparator signal derived from the record's item id relative to the first record.
    */
   @Override
   public int getComparatorInputOverride(World worldIn, BlockPos pos) {
      TileEntity tileentity = worldIn.getTileEntity(pos);
      if (tileentity instanceof TileEntityRecordPlayer) {
         ItemStack itemstack = ((TileEntityRecordPlayer)tileentity).getRecordItem();
         if (itemstack != null) {
            // The first record gives 1 and the next item id gives 2. An empty jukebox falls
            // through and gives 0.
            return Item.getIdFromItem(itemstack.getItem()) + 1 - Item.getIdFromItem(Items.record13);
         }
      }

      return 0;
   }

   @Override
   public int getRenderType() {
      return 3;
   }

   /**
    * Convert the given metadata into a NodeAttributes
    */
   @Override
   public NodeAttributes getStateFromMeta(int meta) {
      // Any positive meta means a record is present. Zero or negative means none.
      return this.getBlockState().withValue(HAS_RECORD, Boolean.valueOf(meta > 0));
   }

   /**
    * Convert the NodeAttributes into a correct metadata value
    */
   @Override
   public int getMetaFromState(NodeAttributes state) {
      return ((Boolean)state.getSortKey(HAS_RECORD)).booleanValue() ? 1 : 0;
   }

   @Override
   protected BlockState createBlockState() {
      return new BlockState(this, HAS_RECORD);
   }
}
