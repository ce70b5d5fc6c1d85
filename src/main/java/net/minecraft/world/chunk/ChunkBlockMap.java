package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;

public class ChunkBlockMap {

    /**
     * 65536 slots, one per x/z/y index in the layout below.
     */
    private final short[] blockIds = new short[65536];
    private final NodeAttributes defaultState = Blocks.AIR.getBlockState();

    // Index layout: x in bits 12 and up, z in bits 8-11, y in bits 0-7
    public NodeAttributes getState(int x, int y, int z)
    {
        // x and z are not masked, so values above 15 shift into other fields. The largest valid
        // index is (15,255,15) -> 61440+3840+255 = 65535.
        return getState(x << 12 | z << 8 | y);
    }

    public NodeAttributes getState(int index)
    {
        if (index >= 0 && index < blockIds.length)
        {
            NodeAttributes state = (NodeAttributes)Block.BLOCK_STATE_IDS.getById(blockIds[index]);
            // An id the registry does not resolve reads back as air.
            return state == null ? defaultState : state;
        }
        else
        {
            throw new IndexOutOfBoundsException("The coordinate is out of range");
        }
    }

    public void setState(int x, int y, int z, NodeAttributes state)
    {
        setState(x << 12 | z << 8 | y, state);
    }

    public void setState(int index, NodeAttributes state)
    {
        if (index >= 0 && index < blockIds.length)
        {
            // The registry id is narrowed to 16 bits, and getState looks up this stored value.
            blockIds[index] = (short)Block.BLOCK_STATE_IDS.getId(state);
        }
        else
        {
            throw new IndexOutOfBoundsException("The coordinate is out of range");
        }
    }

}
