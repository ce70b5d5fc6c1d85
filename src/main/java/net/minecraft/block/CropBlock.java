package net.minecraft.block;

/**
 * Crop variant whose getSeedItem and getCropItem both return Items.WHEAT.
 */
public class CropBlock extends CropBlock2
{
    @Override
    protected net.minecraft.item.Item getSeedItem()
    {
        return net.minecraft.init.Items.WHEAT;
    }

    @Override
    protected net.minecraft.item.Item getCropItem()
    {
        return net.minecraft.init.Items.WHEAT;
    }
}
