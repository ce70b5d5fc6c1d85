package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.stats.StatList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.painting.TeleportProjectile;
import net.minecraft.world.World;

public class ItemEgg extends Item {

	public ItemEgg() {
		this.maxStackSize = 16;
		this.setCreativeTab(ItemGroup.MISC);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStackIn, World worldIn, Player playerIn1) {
		// Cannot be thrown in creative mode
		if (playerIn1.abilities.instabuild)
			return itemStackIn;
		// One egg is used per throw. Because of the early return above, creative players neither
		// throw nor use one.
		--itemStackIn.count;
		worldIn.playSoundAtEntity((Entity) playerIn1, "random.bow", 0.5F,
				0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
		// The projectile is spawned only on the server, while the sound and stat run on both
		// sides.
		if (!worldIn.isRemote) {
			worldIn.spawnEntityInWorld((Entity) new TeleportProjectile(worldIn, playerIn1));
		}
		playerIn1.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
		return itemStackIn;
	}
}
