// Stand-in for the game's BlockDirectional (a block facing one of the four sideways directions); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.resources.Plane;

public abstract class BlockDirectional extends Block
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);

    protected BlockDirectional(Material material)
    {
        super(material);
    }

    protected BlockDirectional(Material material, net.minecraft.block.material.MapColor mapColor)
    {
        super(material, mapColor);
    }
}
