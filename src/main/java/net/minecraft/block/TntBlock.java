package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.Property;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.painting.EntityTNTPrimed;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The EXPLODE flag decides whether primeTnt spawns a primed entity.
 */
public class TntBlock extends Block {
   public static final PropertyBool EXPLODE = PropertyBool.create("explode");

   public TntBlock() {
      super(Material.TNT);
      this.setDefaultState(this.blockState.getDefaultState().withValue(EXPLODE, Boolean.valueOf(false)));
      this.setCreativeTab(ItemGroup.REDSTONE);
   }

   @Override
   public void onBlockAdded(World worldIn, BlockPos pos, NodeAttributes state) {
      // A newly placed block has EXPLODE false, so this primes nothing; callers that want ignition
      // pass a state with EXPLODE set.
      this.primeTnt(worldIn, pos, state, (LivingBase)null);
   }

   @Override
   public void onBlockDestroyedByExplosion(World worldIn, BlockPos pos, NodeAttributes state) {
      super.onBlockDestroyedByExplosion(worldIn, pos, state);
      // A powered block is primed from a copy of its state with EXPLODE set and only then removed.
      if(worldIn.isBlockPowered(pos)) {
         this.onBlockAdded(worldIn, pos, state.withValue(EXPLODE, Boolean.valueOf(true)));
         worldIn.setBlockToAir(pos);
      }

   }

   @Override
   public void neighborChanged(World worldIn, BlockPos pos, NodeAttributes state, Block neighborBlock) {
      // Any neighbor change on a powered block ignites it at once, and removing it stops a second
      // priming.
      if(worldIn.isBlockPowered(pos)) {
         this.onBlockAdded(worldIn, pos, state.withValue(EXPLODE, Boolean.valueOf(true)));
         worldIn.setBlockToAir(pos);
      }

   }

   @Override
   public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
      if(!world.isRemote) {
         // The entity sits at the block's horizontal center and bottom face. nextInt needs fuse /
         // 4 above zero, so the starting fuse must be at least 4; a fuse of 80 gives 10 to 29.
         EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(world, (double)((float)pos.getX() + 0.5F), (double)pos.getY(), (double)((float)pos.getZ() + 0.5F), explosion.getExploder());
         // TNT set off by another explosion gets a shorter, randomized fuse
         entitytntprimed.fuse = world.rand.nextInt(entitytntprimed.fuse / 4) + entitytntprimed.fuse / 8;
         world.spawnEntityInWorld(entitytntprimed);
      }

   }

   public void primeTnt(World worldIn, BlockPos pos, NodeAttributes state, LivingBase igniter) {
      if(!worldIn.isRemote) {
         // Nothing spawns on the remote side or when EXPLODE is false.
         if(((Boolean)state.getSortKey(EXPLODE)).booleanValue()) {
            EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(worldIn, (double)((float)pos.getX() + 0.5F), (double)pos.getY(), (double)((float)pos.getZ() + 0.5F), igniter);
            worldIn.spawnEntityInWorld(entitytntprimed);
            worldIn.playSoundAtEntity(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
         }
      }
   }

   @Override
   public boolean onBlockActivated(World worldIn, BlockPos pos, NodeAttributes state, Player playerIn, Facing side, float hitX, float hitY, float hitZ) {
      // An empty hand or any other item falls through to the default handling.
      if(playerIn.getHeldItem() != null) {
         Item item = playerIn.getHeldItem().getItem();
         if(item == Items.flintAndSteel || item == Items.fireCharge) {
            this.primeTnt(worldIn, pos, state.withValue(EXPLODE, Boolean.valueOf(true)), playerIn);
            worldIn.setBlockToAir(pos);
            // Flint and steel loses durability; a fire charge is used up unless the player is in
            // creative mode.
            if(item == Items.flintAndSteel) {
               playerIn.getHeldItem().damageItem(1, playerIn);
            } else if(!playerIn.abilities.instabuild) {
               --playerIn.getHeldItem().count;
            }

            return true;
         }
      }

      return super.onBlockActivated(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
   }

   @Override
   public void onEntityCollidedWithBlock(World worldIn, BlockPos pos, NodeAttributes state, Entity entityIn) {
      if(!worldIn.isRemote && entityIn instanceof EntityArrow) {
         EntityArrow entityarrow = (EntityArrow)entityIn;
         if(entityarrow.isBurning()) {
            // Reads the world's current state, and credits the shooter only if it is a living
            // entity.
            this.primeTnt(worldIn, pos, worldIn.getBlockState(pos).withValue(EXPLODE, Boolean.valueOf(true)), entityarrow.shootingEntity instanceof LivingBase?(LivingBase)entityarrow.shootingEntity:null);
            worldIn.setBlockToAir(pos);
         }
      }

   }

   @Override
   public boolean canDropFromExplosion(Explosion explosion) {
      // No item drops; the chain reaction goes through onBlockExploded instead.
      return false;
   }

   @Override
   public NodeAttributes getStateFromMeta(int meta) {
      // Only the lowest bit is read.
      return this.getBlockState().withValue(EXPLODE, Boolean.valueOf((meta & 1) > 0));
   }

   @Override
   public int getMetaFromState(NodeAttributes state) {
      return ((Boolean)state.getSortKey(EXPLODE)).booleanValue()?1:0;
   }

   @Override
   protected BlockState createBlockState() {
      return new BlockState(this, new Property[]{EXPLODE});
   }
}
