// Stand-in for the game's standing sign block (turned to one of sixteen rotations, keeping a sign tile entity); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockStandingSign extends Block implements TileEntityProvider
{
    public static final PropertyInteger ROTATION = PropertyInteger.create("rotation", 0, 15);

    public BlockStandingSign(Material material)
    {
        super(material);
        this.setDefaultState(this.blockState.getDefaultState().withValue(ROTATION, Integer.valueOf(0)));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, ROTATION);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        return TileEntity.createById("Sign");
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta)
    {
        return this.getBlockState().withValue(ROTATION, Integer.valueOf(meta & 15));
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((Integer)state.getSortKey(ROTATION)).intValue();
    }
}
