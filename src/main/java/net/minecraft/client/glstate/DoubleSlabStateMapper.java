package net.minecraft.client.glstate;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.RedSandstoneBlock;
import net.minecraft.block.RedSandstoneVariant;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.resources.model.ModelResourceLocation;

public class DoubleSlabStateMapper extends StateMapperBase
{
    final BlockModelShapes outer;

    public DoubleSlabStateMapper(BlockModelShapes shapes)
    {
        this.outer = shapes;
    }

    @Override
    protected ModelResourceLocation getModelResourceLocation(NodeAttributes state)
    {
        Map map = Maps.newLinkedHashMap(state.getMap());
        String s = RedSandstoneBlock.VARIANT.getNameForValue((RedSandstoneVariant)map.remove(RedSandstoneBlock.VARIANT));
        map.remove(BlockSlab.HALF);
        String s1 = ((Boolean)state.getSortKey(RedSandstoneBlock.SEAMLESS)).booleanValue() ? "all" : "normal";
        return new ModelResourceLocation(String.valueOf(s) + "_double_slab", s1);
    }
}
