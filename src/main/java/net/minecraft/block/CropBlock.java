package net.minecraft.block;

/**
 * Crop variant whose getSeedItem and getCropItem both return Items.wheat.
 */
public class CropBlock extends CropBlock2
{
    @Override
    protected net.minecraft.item.Item getSeedItem()
    {
        return net.minecraft.dispenser.Items.wheat;
    }

    @Override
    protected net.minecraft.item.Item getCropItem()
    {
        return net.minecraft.dispenser.Items.wheat;
    }
}
