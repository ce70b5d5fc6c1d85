// Stand-in for the game's BlockHelper (matches states of one block); only the members the first commit calls.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;

public class BlockStatePredicate implements Predicate
{
    private final Block block;

    private BlockStatePredicate(Block block)
    {
        this.block = block;
    }

    public static BlockStatePredicate forBlock(Block block)
    {
        return new BlockStatePredicate(block);
    }

    @Override
    public boolean apply(Object state)
    {
        return state != null && ((NodeAttributes)state).getOwner() == this.block;
    }
}
