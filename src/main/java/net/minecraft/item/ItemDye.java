package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBehavior;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.PlankType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ItemDye extends Item {
   /**
    * Sixteen color values indexed by metadata 0 to 15.
    */
   public static final int[] DYE_COLORS = new int[]{1973019, 11743532, 3887386, 5320730, 2437522, 8073150, 2651799, 11250603, 4408131, 14188952, 4312372, 14602026, 6719955, 12801229, 15435844, 15790320};

   public ItemDye() {
      this.setHasSubtypes(true);
      this.setMaxDamage(0);
      this.setCreativeTab(ItemGroup.MATERIALS);
   }

   public String getUnlocalizedName(ItemStack stack) {
      int meta = stack.getMetadata();
      // Stack metadata is an inverted meta: 0 names black dye, 15 names white.
      return super.getUnlocalizedName() + "." + DyeColor.byInvertedMeta(meta).getUnlocalizedName();
   }

   public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
      // Checks the block next to the clicked face, where cocoa would be placed.
      if(!player.canPlayerEdit(pos.offset(side), side, stack)) {
         return false;
      } else {
         DyeColor color = DyeColor.byInvertedMeta(stack.getMetadata());
         // White dye, inverted meta 15, acts as bonemeal.
         if(color == DyeColor.WHITE) {
            if(applyBonemeal(stack, world, pos)) {
               if(!world.isRemote) {
                  // Only the server plays the effect event. Clients still return true.
                  world.playEvent(2005, pos, 0);
               }

               return true;
            }
         } else if(color == DyeColor.BROWN) {
            NodeAttributes state = world.getBlockState(pos);
            // Brown dye places cocoa only on side faces of jungle logs.
            if(state.getOwner() == Blocks.LOG && state.getSortKey(BlockOldLog.VARIANT) == PlankType.JUNGLE) {
               if(side != Facing.DOWN && side != Facing.UP) {
                  BlockPos cocoaPos = pos.offset(side);
                  if(world.isAirBlock(cocoaPos)) {
                     world.setBlockState(cocoaPos, Blocks.COCOA.getStateForPlacement(world, cocoaPos, side, hitX, hitY, hitZ, 0, player), 2);
                     if(!player.abilities.instabuild) {
                        --stack.count;
                     }
                  }

                  // Returns true on any side face, even if the spot was occupied and nothing was
                  // placed.
                  return true;
               }

               return false;
            }
         }

         return false;
      }
   }

   /**
    * Returns true whenever the block can grow, including on the client, where nothing changes.
    * Only the server grows the block and uses a dye, and it uses the dye even when canUseBonemeal
    * refuses.
    */
   public static boolean applyBonemeal(ItemStack stack, World world, BlockPos pos) {
      NodeAttributes state = world.getBlockState(pos);
      if(state.getOwner() instanceof BlockBehavior) {
         BlockBehavior growable = (BlockBehavior)state.getOwner();
         if(growable.canGrow(world, pos, state, world.isRemote)) {
            if(!world.isRemote) {
               if(growable.canUseBonemeal(world, world.rand, pos, state)) {
                  growable.grow(world, world.rand, pos, state);
               }

               --stack.count;
            }

            return true;
         }
      }

      return false;
   }

   public static void spawnBonemealParticles(World world, BlockPos pos, int amount) {
      // An amount of 0 means the default of 15 particles.
      if(amount == 0) {
         amount = 15;
      }

      Block block = world.getBlockState(pos).getOwner();
      if(block.getMaterial() != Material.AIR) {
         // Refreshes the bounds so getMaxY matches this block's current height for placing
         // particles.
         block.setBlockBoundsBasedOnState((IBlockAccess)world, pos);

         for(int i = 0; i < amount; ++i) {
            double motionX = itemRand.nextGaussian() * 0.02D;
            double motionY = itemRand.nextGaussian() * 0.02D;
            double motionZ = itemRand.nextGaussian() * 0.02D;
            world.spawnParticle(EnumParticleTypes.VILLAGER_HAPPY, (double)((float)pos.getX() + itemRand.nextFloat()), (double)pos.getY() + (double)itemRand.nextFloat() * block.getMaxY(), (double)((float)pos.getZ() + itemRand.nextFloat()), motionX, motionY, motionZ, new int[0]);
         }

      }
   }

   public boolean interactWithEntity(ItemStack stack, LivingBase target, Player player) {
      if(target instanceof EntitySheep) {
         EntitySheep sheep = (EntitySheep)target;
         DyeColor color = DyeColor.byInvertedMeta(stack.getMetadata());
         // A sheared or same-colored sheep uses no dye, but true is still returned so the
         // interaction counts as handled.
         if(!sheep.isSheared() && sheep.getFleeceColor() != color) {
            sheep.setFleeceColor(color);
            --stack.count;
         }

         return true;
      } else {
         return false;
      }
   }

   public void getSubItems(Item item, ItemGroup tab, List items) {
      // One stack for each metadata value from 0 to 15.
      for(int meta = 0; meta < 16; ++meta) {
         items.add(new ItemStack(item, 1, meta));
      }

   }
}
