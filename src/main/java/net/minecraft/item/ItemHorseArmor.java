package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.Player;

public class ItemHorseArmor extends Item {
    public ItemHorseArmor() {
        this.maxStackSize = 1;
        this.setCreativeTab(ItemGroup.TRANSPORTATION);
    }

	@Override
    public boolean interactWithEntity(ItemStack stack, Player player, LivingBase target) {
        // Any horse target returns true, even when it is already armored or a child and nothing
        // changes; only non-horse targets return false.
        if (target instanceof EntityHorse) {
            EntityHorse horse = (EntityHorse)target;
            if (!horse.isArmored() && !horse.isChild()) {
                horse.setArmored(true);
                horse.worldObj.playSoundAtEntity(horse, "mob.horse.leather", 0.5f, 1.0f);
                --stack.count;
            }

            return true;
        }
        return false;
    }

	@Override
    public boolean hitEntity(ItemStack stack, LivingBase target, LivingBase attacker) {
        // The player argument is never read by interactWithEntity, so hitting a horse can armor it
        // and consume the stack.
        this.interactWithEntity(stack, null, target);
        return true;
    }
}
