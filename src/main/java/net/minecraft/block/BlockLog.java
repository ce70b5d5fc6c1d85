package net.minecraft.block;

import java.util.List;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BlockLog extends LogBlock
{
    /**
     * Only plank types with metadata 4 or more are allowed, so a variant fits in meta bits 0-1.
     */
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", PlankType.class, new LogVariantPredicate());

    public BlockLog()
    {
        setDefaultState(blockState.getDefaultState().withValue(VARIANT, PlankType.ACACIA).withValue(AXIS2, Axis.Y));
    }

    public MapColor getMapColor(NodeAttributes state)
    {
        PlankType blockplanks$enumtype = (PlankType)state.getSortKey(VARIANT);

        // Vertical logs use the variant's color. Other axes use STONE, except DARK_OAK, which
        // keeps its own color.
        switch ((Axis)state.getSortKey(AXIS2))
        {
            case Y:
                return blockplanks$enumtype.getMapColor();
            default:
                switch (blockplanks$enumtype)
                {
                    case DARK_OAK:
                        return PlankType.DARK_OAK.getMapColor();
                    default:
                        return MapColor.STONE;
                }
        }
    }

    /**
     * Adds the blocks with the same ID but different meta to the list
     */
    public void getSubBlocks(Item itemIn, ItemGroup tab, List list)
    {
        // Item damage values are the 0-based variant index.
        list.add(new ItemStack(itemIn, 1, PlankType.ACACIA.getMetadata() - 4));
        list.add(new ItemStack(itemIn, 1, PlankType.DARK_OAK.getMetadata() - 4));
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public NodeAttributes getStateFromMeta(int meta)
    {
        // Bits 0-1 hold the variant index and bits 2-3 the axis: 0 is Y, 4 is X, 8 is Z, 12 is
        // NONE. Meta 9 gives variant metadata 5 with axis Z.
        NodeAttributes iblockstate = this.getBlockState().withValue(VARIANT, PlankType.byMetadata((meta & 3) + 4));

        switch (meta & 12)
        {
            case 0:
                iblockstate = iblockstate.withValue(AXIS2, Axis.Y);
                break;
            case 4:
                iblockstate = iblockstate.withValue(AXIS2, Axis.X);
                break;
            case 8:
                iblockstate = iblockstate.withValue(AXIS2, Axis.Z);
                break;
            default:
                iblockstate = iblockstate.withValue(AXIS2, Axis.NONE);
        }

        return iblockstate;
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int getMetaFromState(NodeAttributes state)
    {
        int i = 0;
        i = i | ((PlankType)state.getSortKey(VARIANT)).getMetadata() - 4;

        // Y adds no bits, so it needs no case.
        switch ((Axis)state.getSortKey(AXIS2))
        {
            case X:
                i |= 4;
                break;
            case Z:
                i |= 8;
                break;
            case NONE:
                i |= 12;
        }

        return i;
    }

    protected BlockState createBlockState()
    {
        return new BlockState(this, VARIANT, AXIS2);
    }

    protected ItemStack getSilkTouchDrop(NodeAttributes state)
    {
        return new ItemStack(Item.getItemFromBlock(this), 1, ((PlankType)state.getSortKey(VARIANT)).getMetadata() - 4);
    }

    /**
     * Get the metadata of the dropped item based on the old metadata of the block.
     */
    public int damageDropped(NodeAttributes state)
    {
        return ((PlankType)state.getSortKey(VARIANT)).getMetadata() - 4;
    }
}
