package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.stats.StatList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.world.World;

public class ItemSnowball extends Item {

	public ItemSnowball() {
		this.maxStackSize = 16;
		this.setCreativeTab(ItemGroup.MATERIALS);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStackIn, World worldIn, Player playerIn1) {
		// Creative players keep the stack; otherwise each throw uses one snowball.
		if (!playerIn1.abilities.instabuild)
			--itemStackIn.count;
		// Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and 0.5.
		worldIn.playSoundAtEntity((Entity) playerIn1, "random.bow", 0.5F,
				0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
		// The projectile is spawned on the server only, so it exists once and not once per side.
		if (!worldIn.isRemote)
			worldIn.spawnEntityInWorld((Entity) new EntitySnowball(worldIn, playerIn1));
		playerIn1.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
		return itemStackIn;
	}
}
