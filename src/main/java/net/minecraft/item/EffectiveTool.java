package net.minecraft.item;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;

public class EffectiveTool extends ItemTool
{
    /**
     * These blocks are handed to the superclass as this tool's block set.
     */
    private static final Set effectiveBlocks = Sets.newHashSet(new Block[] {Blocks.PLANKS, Blocks.BOOKSHELF, Blocks.LOG, Blocks.LOG2, Blocks.CHEST, Blocks.PUMPKIN, Blocks.LIT_PUMPKIN, Blocks.MELON, Blocks.LADDER });

    protected EffectiveTool(ToolMaterial upgrades)
    {
        super(3.0F, upgrades, effectiveBlocks);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, Block state)
    {
        // Wood, plants and vine materials always get full efficiency. Other blocks defer to the
        // superclass.
        return state.getMaterial() != Material.WOOD && state.getMaterial() != Material.PLANTS && state.getMaterial() != Material.VINE ? super.getDestroySpeed(stack, state) : this.efficiency;
    }
}
