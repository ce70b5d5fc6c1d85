package net.minecraft.item;

/**
 * Every stack of this item shows the enchantment glint, whatever its data.
 */
public class ItemHasEffect extends Item {
    
    @Override
    public boolean hasEffect(ItemStack stack) {
        return true;
    }
}
