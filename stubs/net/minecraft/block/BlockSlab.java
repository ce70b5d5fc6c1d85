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
