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
    private static final Set effectiveBlocks = Sets.newHashSet(new Block[] {Blocks.planks, Blocks.bookshelf, Blocks.log, Blocks.log2, Blocks.chest, Blocks.pumpkin, Blocks.litPumpkin, Blocks.melonBlock, Blocks.ladder });

    protected EffectiveTool(ToolMaterial upgrades)
    {
        super(3.0F, upgrades, effectiveBlocks);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, Block state)
    {
        // Wood, plants and vine materials always get full efficiency. Other blocks defer to the
        // superclass.
        return state.getMaterial() != Material.wood && state.getMaterial() != Material.plants && state.getMaterial() != Material.vine ? super.getDestroySpeed(stack, state) : this.efficiency;
    }
}
