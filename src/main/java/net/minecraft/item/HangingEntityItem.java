package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.painting.EntityHanging;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

public class HangingEntityItem extends Item
{
    public HangingEntityItem()
    {
        setCreativeTab(ItemGroup.DECORATIONS);
    }

    @Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ)
    {
        if (facing == Facing.DOWN)
        {
            return false;
        }
        else
        {
            // A replaceable clicked block is taken over; otherwise the entity goes in the
            // neighbouring block on the clicked face.
            BlockPos pos1 = world.getBlockState(pos).getOwner().isReplaceable(world, pos) ? pos : pos.offset(facing);

            if (!player.canPlayerEdit(pos1, facing, stack))
            {
                return false;
            }
            else
            {
                BlockPos up = pos1.up();
                // The entity fills two blocks, so both pos1 and the block above must be air or
                // replaceable.
                boolean notAir = !world.isAirBlock(pos1) && !world.getBlockState(pos1).getOwner().isReplaceable(world, pos1);
                notAir |= !world.isAirBlock(up) && !world.getBlockState(up).getOwner().isReplaceable(world, up);

                if (notAir)
                {
                    return false;
                }
                else
                {
                    double d0 = pos1.getX();
                    double d1 = pos1.getY();
                    double d2 = pos1.getZ();
                    // The box covers the 1x2x1 space from pos1's corner; any entity found there
                    // blocks placement.
                    List<?> list = world.getEntitiesWithinAABB(null, new AxisAlignedBB((double)d0, d1, d2, d0 + 1.0D, d1 + 2.0D, d2 + 1.0D));

                    if (list.size() > 0)
                    {
                        return false;
                    }
                    else
                    {
                        // Only the server creates the entity, but the client still lowers the
                        // count and reports success.
                        if (!world.isRemote)
                        {
                            world.notifyBlockChange(pos1);
                            world.notifyBlockChange(up);
                            EntityHanging entityhanging = new EntityHanging(world, d0 + 0.5D, d1, d2 + 0.5D);
                            // Yaw is turned 180 degrees and snapped to the nearest 45. For
                            // example, yaw 100 wraps to -80, and floor((-80 + 22.5) / 45) = -2,
                            // giving -90.
                            entityhanging.setLocationAndAngles(d0 + 0.5D, d1, d2 + 0.5D, MathHelper.floor((MathHelper.wrapDegrees(player.rotationYaw - 180.0F) + 22.5F) / 45.0F) * 45.0F, 0.0F);
                            randomizeSpawn(entityhanging, world.rand);
                            NbtCompound nbttagcompound = stack.getTagCompound();

                            // Tag type 10 is a compound. EntityTag values are merged over the
                            // entity's own saved fields and read back, so they override them.
                            if (nbttagcompound != null && nbttagcompound.hasKey("EntityTag", 10))
                            {
                                NbtCompound nbttagcompound1 = new NbtCompound();
                                entityhanging.writeToNBT(nbttagcompound1);
                                nbttagcompound1.merge(nbttagcompound.getCompoundTag("EntityTag"));
                                entityhanging.readFromNBT(nbttagcompound1);
                            }

                            world.spawnEntityInWorld(entityhanging);
                        }

                        stack.count--;
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Shifts position1 by [0, 5) in x and [-10, 10) in y, and position2 by [-5, 5) in y.
     */
    private void randomizeSpawn(EntityHanging e, Random rand)
    {
        Vec3 pos1 = e.getPosition1();
        float f = rand.nextFloat()*5f;
        float f1 = rand.nextFloat()*20f-10;
        e.setPosition1(new Vec3(pos1.xCoord+f, pos1.yCoord+f1, pos1.zCoord));

        Vec3 pos2 = e.getPosition2();
        float f2 = rand.nextFloat()*10f-5;
        e.setPosition2(new Vec3(pos2.xCoord, pos2.yCoord+f2, pos2.zCoord));
    }
}
