// Stand-in for the game's ColoredBlock (a block of one dye colour whatever its state); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.DyeColor;

public abstract class ColoredBlock extends Block
{
    protected ColoredBlock()
    {
        super(Material.ROCK);
    }

    public abstract DyeColor getColor();
}
