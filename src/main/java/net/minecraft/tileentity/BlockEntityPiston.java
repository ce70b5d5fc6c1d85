/*
 * Animates a block being carried by a piston: it holds the moved block state, its direction and a
 * progress fraction from 0 to 1 that update() raises by 0.5 each tick. While extending, each tick
 * finds entities inside the moving block's box and pushes them along the facing, or sets their
 * velocity if a slime block is carried. When progress is complete, or clearPistonTileEntity is
 * called first, it removes itself and, if the position still holds the piston extension block,
 * places the carried state there and notifies neighbours.
 */
package net.minecraft.tileentity;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.Facing;
import net.minecraft.resources.ITickable;

public class BlockEntityPiston extends TileEntity implements ITickable
{
    /** the block state that is currently being moved */
    private NodeAttributes blockState;
    /** the direction of the movement */
    private Facing facing;
    /** whether the piston is extending or retracting */
    private boolean extending;
    /**
     * Set only by the four-argument constructor and not written to or read from NBT.
     */
    private boolean isSourcePiston;
    /**
     * Fraction of the move done as of this tick; lastProgress holds the previous tick's value for
     * interpolation and is the value saved to NBT.
     */
    private float progress;
    private float lastProgress;
    /**
     * Scratch list filled and emptied within a single moveCollidedEntities call.
     */
    private List pushedObjects = Lists.newArrayList();

    public BlockEntityPiston() {}
    
    public BlockEntityPiston(NodeAttributes stateIn, Facing facingIn, boolean extendingIn, boolean sourcePistonIn)
    {
        blockState = stateIn;
        facing = facingIn;
        extending = extendingIn;
        isSourcePiston = sourcePistonIn;
    }

    public NodeAttributes getBlockState()
    {
        return blockState;
    }

    @Override
    public int getBlockMeta()
    {
        return 0;
    }

    public boolean isExtending()
    {
        return extending;
    }

    public Facing getFacing()
    {
        return facing;
    }

    public boolean isSourcePiston()
    {
        return isSourcePiston;
    }

    /**
     * Interpolates between the last two ticks; for example lastProgress 0.5, progress 1 and
     * partialTicks 0.4 give 0.7. Values above 1 are clamped, values below 0 are not.
     */
    public float getProgress(float partialTicks)
    {
        if (partialTicks > 1.0F)
        {
            partialTicks = 1.0F;
        }

        return lastProgress + (progress - lastProgress) * partialTicks;
    }

    public float getXOffset(float partialTicks)
    {
        // Extending starts one block behind along the facing (-1 at progress 0) and reaches 0;
        // retracting starts at +1 and reaches 0.
        return extending ? (getProgress(partialTicks) - 1.0F) * (float) facing.getOffsetX() : (1.0F - getProgress(partialTicks)) * (float) facing.getOffsetX();
    }

    public float getYOffset(float partialTicks)
    {
        return extending ? (getProgress(partialTicks) - 1.0F) * (float) facing.getOffsetY() : (1.0F - getProgress(partialTicks)) * (float) facing.getOffsetY();
    }

    public float getZOffset(float partialTicks)
    {
        return extending ? (getProgress(partialTicks) - 1.0F) * (float) facing.getOffsetZ() : (1.0F - getProgress(partialTicks)) * (float) facing.getOffsetZ();
    }

    private void moveCollidedEntities(float progressIn, float distance)
    {
        float f2;

        if (extending)
        {
            // Extending passes the remaining fraction (progress 0.5 gives 0.5); retracting passes
            // a value of zero or below.
            f2 = 1.0F - progressIn;
        }
        else
        {
            f2 = progressIn - 1.0F;
        }

        AxisAlignedBB axisalignedbb = Blocks.PISTON_EXTENSION.getBoundingBox(world, pos, blockState, f2, facing);

        if (axisalignedbb != null)
        {
            // Passing null excludes no entity from the search.
            List list = world.getEntitiesWithinAABBExcluding((Entity)null, axisalignedbb);

            if (!list.isEmpty())
            {
                // Entities are gathered here and cleared after the loop, so each call acts only on
                // the entities found in that call.
                pushedObjects.addAll(list);
                Iterator iterator = pushedObjects.iterator();

                while (iterator.hasNext())
                {
                    Entity entity = (Entity)iterator.next();

                    // A carried slime block, while extending, sets the entity's velocity on the
                    // moving axis to the unit offset instead of displacing it by distance.
                    if (blockState.getOwner() == Blocks.SLIME_BLOCK && extending)
                    {
                        switch (facing.getAxis())
                        {
                            case X:
                                entity.motionX = facing.getOffsetX();
                                break;
                            case Y:
                                entity.motionY = facing.getOffsetY();
                                break;
                            case Z:
                                entity.motionZ = facing.getOffsetZ();
                        }
                    }
                    else
                    {
                        entity.moveEntity((double)(distance * facing.getOffsetX()), (double)(distance * facing.getOffsetY()), (double)(distance * facing.getOffsetZ()));
                    }
                }

                pushedObjects.clear();
            }
        }
    }

    /**
     * Clears the current TileEntity
     */
    public void clearPistonTileEntity()
    {
        // Setting both fields to 1 makes the guard false on any later call, so the cleanup runs at
        // most once.
        if (lastProgress < 1.0F && world != null)
        {
            lastProgress = progress = 1.0F;
            world.removeTileEntity(pos);
            invalidate();

            if (world.getBlockState(pos).getOwner() == Blocks.PISTON_EXTENSION)
            {
                world.setBlockState(pos, blockState, 3);
                world.notifyNeighborsOfStateChange(pos, blockState.getOwner());
            }
        }
    }

    @Override
    public void update()
    {
        lastProgress = progress;

        // Finishing tick: entities get a final 0.25-block push before the carried block is placed.
        if (lastProgress >= 1.0F)
        {
            moveCollidedEntities(1.0F, 0.25F);
            world.removeTileEntity(pos);
            invalidate();

            if (world.getBlockState(pos).getOwner() == Blocks.PISTON_EXTENSION)
            {
                world.setBlockState(pos, blockState, 3);
                world.notifyNeighborsOfStateChange(pos, blockState.getOwner());
            }
        }
        else
        {
            // From 0: the first update gives 0.5, the second 1, and the third takes the finishing
            // branch above.
            progress += 0.5F;

            if (progress >= 1.0F)
            {
                progress = 1.0F;
            }

            if (extending)
            {
                // Distance is the step plus 0.0625, so moving from 0 to 0.5 pushes 0.5625 blocks;
                // retracting pushes nothing here.
                moveCollidedEntities(progress, progress - lastProgress + 0.0625F);
            }
        }
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void readFromNBT(NbtCompound compound)
    {
        super.readFromNBT(compound);
        // The state is rebuilt from the numeric block id and meta written by writeToNBT.
        blockState = Block.getBlockById(compound.getInteger("blockId")).getStateFromMeta(compound.getInteger("blockData"));
        facing = Facing.getFront(compound.getInteger("facing"));
        // Both fields get the saved value, so interpolation resumes without a jump.
        lastProgress = progress = compound.getFloat("progress");
        extending = compound.getBoolean("extending");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void writeToNBT(NbtCompound compound)
    {
        super.writeToNBT(compound);
        compound.setInteger("blockId", Block.getIdFromBlock(blockState.getOwner()));
        compound.setInteger("blockData", blockState.getOwner().getMetaFromState(blockState));
        compound.setInteger("facing", facing.getIndex());
        compound.setFloat("progress", lastProgress);
        compound.setBoolean("extending", extending);
    }
}
