package net.minecraft.client.glstate;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

public interface BlockStateMapper
{
    ModelResourceLocation mapState(ItemStack stack);
}
