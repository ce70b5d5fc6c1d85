// Stand-in for the game's fence block (walls, leash knots and falls treat it as a post to join or land on); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block
{
    public BlockFence(Material material)
    {
        super(material);
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }
}
