package net.minecraft.block;

import java.util.List;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLeaves extends BlockLeavesBase
{
    /**
     * Only plank types with metadata 4 or more are allowed, so a variant fits in two meta bits
     * after subtracting 4.
     */
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", PlankType.class, new LeafVariantPredicate());

    public BlockLeaves()
    {
        setDefaultState(blockState.getDefaultState().withValue(VARIANT, PlankType.ACACIA).withValue(CHECK_DECAY, Boolean.valueOf(true)).withValue(DECAYABLE, Boolean.valueOf(true)));
    }

    /**
     * Drops the block items with a specified chance of dropping the specified items
     */
    protected void dropLeafItems(World worldIn, BlockPos pos, NodeAttributes state, int chance)
    {
        // Only DARK_OAK leaves can drop an apple, with a 1 in chance probability. Chance must be
        // positive, because nextInt rejects values of zero or less.
        if (state.getSortKey(VARIANT) == PlankType.DARK_OAK && worldIn.rand.nextInt(chance) == 0)
        {
            spawnAsEntity(worldIn, pos, new ItemStack(Items.apple, 1, 0));
        }
    }

    /**
     * Get the metadata of the dropped item based on the old metadata of the block.
     */
    public int damageDropped(NodeAttributes state)
    {
        return ((PlankType)state.getSortKey(VARIANT)).getMetadata();
    }

    public int getDamageValue(World worldIn, BlockPos pos)
    {
        NodeAttributes iblockstate = worldIn.getBlockState(pos);
        // The mask keeps only the two variant bits and drops the decay flags.
        return iblockstate.getOwner().getMetaFromState(iblockstate) & 3;
    }

    /**
     * Adds the blocks with the same ID but different meta to the list
     */
    public void getSubBlocks(Item itemIn, ItemGroup tab, List list)
    {
        list.add(new ItemStack(itemIn, 1, 0));
        list.add(new ItemStack(itemIn, 1, 1));
    }

    protected ItemStack getSilkTouchDrop(NodeAttributes state)
    {
        // The item damage is the 0-based variant index, the same value stored in the block's meta
        // bits.
        return new ItemStack(Item.getItemFromBlock(this), 1, ((PlankType)state.getSortKey(VARIANT)).getMetadata() - 4);
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public NodeAttributes getStateFromMeta(int meta)
    {
        // Meta layout: bits 0-1 hold the variant index, bit 2 is set when not decayable, and bit 3
        // is set when a decay check is pending.
        return this.getBlockState().withValue(VARIANT, this.getTypeFromMeta(meta)).withValue(DECAYABLE, Boolean.valueOf((meta & 4) == 0)).withValue(CHECK_DECAY, Boolean.valueOf((meta & 8) > 0));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int getMetaFromState(NodeAttributes state)
    {
        int i = 0;
        // For example, variant metadata 5, decayable, with a check pending gives 1 | 8 = 9.
        i = i | ((PlankType)state.getSortKey(VARIANT)).getMetadata() - 4;

        if (!((Boolean)state.getSortKey(DECAYABLE)).booleanValue())
        {
            i |= 4;
        }

        if (((Boolean)state.getSortKey(CHECK_DECAY)).booleanValue())
        {
            i |= 8;
        }

        return i;
    }

    public PlankType getTypeFromMeta(int meta)
    {
        // Reverses the offset: meta bits 0-1 map to plank metadata 4 to 7.
        return PlankType.byMetadata((meta & 3) + 4);
    }

    protected BlockState createBlockState()
    {
        return new BlockState(this, VARIANT, CHECK_DECAY, DECAYABLE);
    }

    /**
     * Called when a player destroys this Block
     */
    public void harvestBlock(World worldIn, Player player, BlockPos pos, NodeAttributes state, TileEntity te)
    {
        // Shears on the server drop the leaf block itself and record the mine stat. Otherwise,
        // including on the client, the normal harvest runs.
        if (!worldIn.isRemote && player.getHeldItem() != null && player.getHeldItem().getItem() == Items.shears)
        {
            player.addStat(StatList.mineBlockStatArray[Block.getIdFromBlock(this)]);
            spawnAsEntity(worldIn, pos, new ItemStack(Item.getItemFromBlock(this), 1, ((PlankType)state.getSortKey(VARIANT)).getMetadata() - 4));
        }
        else
        {
            super.harvestBlock(worldIn, player, pos, state, te);
        }
    }
}
