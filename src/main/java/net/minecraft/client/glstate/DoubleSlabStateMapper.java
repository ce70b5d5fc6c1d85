package net.minecraft.client.glstate;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.RedSandstoneBlock;
import net.minecraft.block.RedSandstoneVariant;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.block.statemap.StateMapperBase;
import net.minecraft.client.resources.model.ModelResourceLocation;

class DoubleSlabStateMapper extends StateMapperBase
{
    final BlockModelShapes outer;

    DoubleSlabStateMapper(BlockModelShapes shapes)
    {
        this.outer = shapes;
    }

    @Override
    protected ModelResourceLocation getModelResourceLocation(NodeAttributes state)
    {
        Map map = Maps.newLinkedHashMap(state.getMap());
        String s = RedSandstoneBlock.VARIANT.getName((RedSandstoneVariant)map.remove(RedSandstoneBlock.VARIANT));
        map.remove(SlabBlock.HALF);
        String s1 = ((Boolean)state.getSortKey(RedSandstoneBlock.SEAMLESS)).booleanValue() ? "all" : "normal";
        return new ModelResourceLocation(String.valueOf(s) + "_double_slab", s1);
    }
}
