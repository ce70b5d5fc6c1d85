package net.minecraft.block.state;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.PistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Collects the blocks a piston move would shift (path) and the mobility-flag-1 blocks met in the
 * way (terminals).
 */
public class PathFinder
{
    private final World world;
    private final BlockPos start;
    private final BlockPos origin;
    private final Facing direction;
    private final List path = Lists.newArrayList();
    private final List terminals = Lists.newArrayList();

    public PathFinder(World world, BlockPos start, Facing direction, boolean forward)
    {
        this.world = world;
        this.start = start;

        // Pushing starts at the block in front of start. Pulling reverses the direction and starts
        // two blocks away.
        if (forward)
        {
            this.direction = direction;
            origin = start.offset(direction);
        }
        else
        {
            this.direction = direction.getOpposite();
            origin = start.offset(direction, 2);
        }
    }

    public boolean findPath()
    {
        // Both lists are reused, so every call starts from empty.
        path.clear();
        terminals.clear();
        Block block = world.getBlockState(origin).getOwner();

        // An unpushable origin succeeds only when its mobility flag is 1, and it is then the only
        // terminal.
        if (!PistonBase.canPush(block, world, origin, direction, false))
        {
            if (block.getMobilityFlag() != 1)
            {
                return false;
            }

            terminals.add(origin);
            return true;
        }
        else if (!extendPath(origin))
        {
            return false;
        }
        else
        {
            // checkNeighbors can grow path during this loop. The size is re-read on each pass, so
            // newly added sticky blocks are checked too.
            for (int index = 0; index < path.size(); ++index)
            {
                BlockPos pos = (BlockPos)path.get(index);

                if (world.getBlockState(pos).getOwner() == Blocks.SLIME_BLOCK && !checkNeighbors(pos))
                {
                    return false;
                }
            }

            return true;
        }
    }

    private boolean extendPath(BlockPos pos)
    {
        Block block = world.getBlockState(pos).getOwner();

        // Air, unpushable blocks, start itself and already queued blocks add nothing and count as
        // success.
        if (block.getMaterial() == Material.AIR)
        {
            return true;
        }
        else if (!PistonBase.canPush(block, world, pos, direction, false))
        {
            return true;
        }
        else if (pos.equals(start))
        {
            return true;
        }
        else if (path.contains(pos))
        {
            return true;
        }
        else
        {
            int length = 1;

            // At most 12 blocks can move. For example, with 11 queued one more fits, but a second
            // fails.
            if (length + path.size() > 12)
            {
                return false;
            }

            // Sticky blocks drag the blocks behind them along
            while (block == Blocks.SLIME_BLOCK)
            {
                // Only one block behind is dragged unless that block is sticky too, because the
                // loop re-tests the block just read.
                BlockPos behind = pos.offset(direction.getOpposite(), length);
                block = world.getBlockState(behind).getOwner();

                if (block.getMaterial() == Material.AIR)
                {
                    break;
                }

                if (!PistonBase.canPush(block, world, behind, direction, false))
                {
                    break;
                }

                if (behind.equals(start))
                {
                    break;
                }

                ++length;

                if (length + path.size() > 12)
                {
                    return false;
                }
            }

            int added = 0;

            // Added farthest-behind first, so pos comes last in its group.
            for (int j = length - 1; j >= 0; --j)
            {
                path.add(pos.offset(direction.getOpposite(), j));
                ++added;
            }

            int k = 1;

            while (true)
            {
                BlockPos next = pos.offset(direction, k);
                int indexOf = path.indexOf(next);

                // Reached a block that is already queued. Move this group ahead of it, then
                // recheck sticky blocks up to the end of the moved group.
                if (indexOf > -1)
                {
                    reorderPath(added, indexOf);

                    for (int m = 0; m <= indexOf + added; ++m)
                    {
                        BlockPos check = (BlockPos)path.get(m);

                        if (world.getBlockState(check).getOwner() == Blocks.SLIME_BLOCK && !checkNeighbors(check))
                        {
                            return false;
                        }
                    }

                    return true;
                }

                Block block1 = world.getBlockState(next).getOwner();

                if (block1.getMaterial() == Material.AIR)
                {
                    return true;
                }

                // Unlike the checks above, an unpushable block in front fails the whole move.
                if (!PistonBase.canPush(block1, world, next, direction, true))
                {
                    return false;
                }

                if (next.equals(start))
                {
                    return false;
                }

                // A mobility-flag-1 block ends the walk without joining path.
                if (block1.getMobilityFlag() == 1)
                {
                    terminals.add(next);
                    return true;
                }

                if (path.size() >= 12)
                {
                    return false;
                }

                path.add(next);
                ++added;
                ++k;
            }
        }
    }

    // Moves the last 'count' entries to just before 'index'
    private void reorderPath(int count, int index)
    {
        // For example, path [A,B,C,D,E] with count 2 and index 1 becomes [A,D,E,B,C].
        List head = Lists.newArrayList();
        List tail = Lists.newArrayList();
        List middle = Lists.newArrayList();
        head.addAll(path.subList(0, index));
        tail.addAll(path.subList(path.size() - count, path.size()));
        middle.addAll(path.subList(index, path.size() - count));
        path.clear();
        path.addAll(head);
        path.addAll(tail);
        path.addAll(middle);
    }

    private boolean checkNeighbors(BlockPos pos)
    {
        Facing[] facings;
        int length = (facings = Facing.values()).length;

        for (int index = 0; index < length; ++index)
        {
            Facing facing = facings[index];

            // Only sides across the move axis are checked. Neighbors along it are covered by the
            // forward walk and the drag loop.
            if (facing.getAxis() != direction.getAxis() && !extendPath(pos.offset(facing)))
            {
                return false;
            }
        }

        return true;
    }

    public List getPath()
    {
        // Returns the live list, which each findPath empties and refills.
        return this.path;
    }

    public List getTerminals()
    {
        return this.terminals;
    }
}
