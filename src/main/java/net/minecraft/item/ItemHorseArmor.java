package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.Horse;
import net.minecraft.entity.player.Player;

public class ItemHorseArmor extends Item {
    public ItemHorseArmor() {
        this.maxStackSize = 1;
        this.setCreativeTab(ItemGroup.TRANSPORTATION);
    }

	@Override
    public boolean interactWithEntity(ItemStack stack, LivingBase target, Player player) {
        // Any horse target returns true, even when it is already armored or a child and nothing
        // changes; only non-horse targets return false.
        if (target instanceof Horse) {
            Horse horse = (Horse)target;
            if (horse.getArmorType() == 0 && !horse.isChild()) {
                horse.setSlotIfValid(401, stack.copy());
                horse.world.playSoundAtEntity(horse, "mob.horse.leather", 0.5f, 1.0f);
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
        this.interactWithEntity(stack, target, null);
        return true;
    }
}
