package net.minecraft.dispenser;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.DispenserBlock;
import net.minecraft.block.BlockSkull;
import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.TextInputField;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.world.World;

/**
 * Places a skull upright in the block in front of the dispenser. The success flag set here decides
 * which event playDispenseSound plays.
 */
class SkullDispenseBehavior extends DefaultDispenseBehavior {
   private boolean success = true;

   @Override
   protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      this.success = true;
      World world = source.getWorld();
      Facing facing = DispenserBlock.facingFromData(source.getMetadata());
      BlockPos pos = source.getBlockPos().offset(facing);
      BlockSkull skull = Blocks.SKULL;
      // The target must be air and must accept this skull stack; otherwise nothing is placed and
      // the failure event plays.
      if (world.isAirBlock(pos) && skull.canDispense(world, pos, stack)) {
         if (!world.isRemote) {
            world.setBlockState(pos, skull.getBlockState().withValue(BlockSkull.FACING, Facing.UP), 3);
            TileEntity tileEntity = world.getTileEntity(pos);
            if (tileEntity instanceof TileEntitySkull) {
               // Metadata 3 takes the player-profile path. Every other value is stored directly as
               // the skull type.
               if (stack.getMetadata() == 3) {
                  GameProfile profile = null;
                  if (stack.hasTagCompound()) {
                     NbtCompound tag = stack.getTagCompound();
                     // Tag type 10 is read as a compound profile and type 8 as a bare name. An
                     // empty name leaves the profile null.
                     if (tag.hasKey("SkullOwner", 10)) {
                        profile = NBTUtil.readGameProfile(tag.getCompoundTag("SkullOwner"));
                     } else if (tag.hasKey("SkullOwner", 8)) {
                        String owner = tag.getString("SkullOwner");
                        if (!TextInputField.isNullOrEmpty(owner)) {
                           profile = new GameProfile(null, owner);
                        }
                     }
                  }

                  ((TileEntitySkull)tileEntity).setPlayerProfile(profile);
               } else {
                  ((TileEntitySkull)tileEntity).setSkullType(stack.getMetadata());
               }

               ((TileEntitySkull)tileEntity).setRotation(facing.getOpposite().getHorizontalIndex() * 4);
               Blocks.SKULL.checkWitherSpawn(world, pos, (TileEntitySkull)tileEntity);
            }

            // The stack only shrinks on the server side, because the whole placement block is
            // skipped when isRemote is true.
            --stack.count;
         }
      } else {
         this.success = false;
      }

      return stack;
   }

   @Override
   protected void playDispenseSound(BlockSource source) {
      if (this.success) {
         source.getWorld().playEvent(1000, source.getBlockPos(), 0);
      } else {
         source.getWorld().playEvent(1001, source.getBlockPos(), 0);
      }

   }
}
