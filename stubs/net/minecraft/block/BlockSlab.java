// Stand-in for the game's slab (a half-height block in the bottom or top half, or a double slab); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.Property;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.StringRepresentable;

public abstract class BlockSlab extends Block
{
    public static final PropertyEnum HALF = PropertyEnum.create("half", SlabHalf.class);

    public BlockSlab(Material material)
    {
        super(material);
    }

    /** A double slab fills its block; a single one holds the HALF property. */
    public abstract boolean isDouble();

    /** A single slab goes in the top half when put against a block's bottom face or the upper half of its side. */
    @Override
    public net.minecraft.block.state.NodeAttributes getStateForPlacement(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side, float hitX, float hitY, float hitZ, int meta, net.minecraft.entity.LivingBase placer)
    {
        net.minecraft.block.state.NodeAttributes state = super.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, placer);
        return this.isDouble() ? state : state.withValue(HALF, side == net.minecraft.resources.Facing.DOWN || side != net.minecraft.resources.Facing.UP && hitY > 0.5F ? SlabHalf.TOP : SlabHalf.BOTTOM);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return this.isDouble();
    }

    @Override
    public boolean isFullCube()
    {
        return this.isDouble();
    }

    public abstract String getVariantName(int damage);

    public abstract Property getVariantProperty();

    public abstract Object getVariant(ItemStack stack);

    public static enum SlabHalf implements StringRepresentable
    {
        TOP,
        BOTTOM;

        @Override
        public String getSerializedName()
        {
            return this.name().toLowerCase();
        }
    }
}
