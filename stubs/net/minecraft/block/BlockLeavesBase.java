// Stand-in for the game's BlockLeaves base (leaves that may decay); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;

public class BlockLeavesBase extends Block
{
    public static final PropertyBool DECAYABLE = PropertyBool.create("decayable");
    public static final PropertyBool CHECK_DECAY = PropertyBool.create("check_decay");

    public BlockLeavesBase()
    {
        super(Material.LEAVES);
    }
}
