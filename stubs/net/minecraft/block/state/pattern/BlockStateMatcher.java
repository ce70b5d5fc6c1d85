// Stand-in for the game's block state matcher (states of one block whose properties pass given tests); only the members the first commit calls.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.Property;
import net.minecraft.block.state.NodeAttributes;

public class BlockStateMatcher implements Predicate
{
    private final Block block;
    private final Map<Property, Predicate> tests = new HashMap<Property, Predicate>();

    private BlockStateMatcher(Block block)
    {
        this.block = block;
    }

    public static BlockStateMatcher forBlock(Block block)
    {
        return new BlockStateMatcher(block);
    }

    /**
     * The game's matcher throws IllegalArgumentException here for a property the block lacks. This
     * stub accepts any property and fails only when apply reads it.
     */
    public BlockStateMatcher where(Property property, Predicate test)
    {
        this.tests.put(property, test);
        return this;
    }

    @Override
    public boolean apply(Object state)
    {
        if (state == null || ((NodeAttributes)state).getOwner() != this.block)
        {
            return false;
        }

        for (Map.Entry<Property, Predicate> entry : this.tests.entrySet())
        {
            if (!entry.getValue().apply(((NodeAttributes)state).getSortKey(entry.getKey())))
            {
                return false;
            }
        }

        return true;
    }
}
