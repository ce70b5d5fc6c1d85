// Stand-in for the game's piston block (its rule for which blocks a piston may move); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class PistonBase
{
    /**
     * Whether the block at pos may be moved one step in direction: it and its target must lie in
     * the world, obsidian, bedrock and blocks holding a tile entity never move, mobility flag 2 never
     * moves and flag 1 (broken by the move) only when destroying is allowed.
     */
    public static boolean canPush(Block block, World world, BlockPos pos, Facing direction, boolean allowDestroy)
    {
        if (!world.isBlockLoaded(pos) || !world.isBlockLoaded(pos.offset(direction)))
        {
            return false;
        }
        else if (block == Blocks.OBSIDIAN || block == Blocks.BEDROCK || block.getMobilityFlag() == 2)
        {
            return false;
        }
        else if (block.getMobilityFlag() == 1)
        {
            return allowDestroy;
        }

        return !(block instanceof TileEntityProvider);
    }
}
