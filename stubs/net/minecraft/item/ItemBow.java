// Stand-in for the game's bow item (drawn while the use key is held, it shoots an arrow when let go; no arrow is needed or used up); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

public class ItemBow extends Item {
	public ItemBow() {
		this.maxStackSize = 1;
		this.setMaxDamage(384);
	}

	@Override
	public int getEnchantability() {
		return 1;
	}

	/** Drawn until let go. */
	@Override
	public int getMaxItemUseDuration(ItemStack stack) {
		return Integer.MAX_VALUE;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		player.setItemInUse(stack, this.getMaxItemUseDuration(stack));
		return stack;
	}

	/** Let go: an arrow flies where the player looks, its speed by the draw as the projectile preview reckons it (none under a tenth drawn). */
	@Override
	public void onPlayerStoppedUsing(ItemStack stack, World world, Player player, int timeLeft) {
		float drawn = (this.getMaxItemUseDuration(stack) - timeLeft) / 20.0F;
		drawn = Math.min((drawn * drawn + drawn * 2.0F) / 3.0F, 1.0F);
		if (drawn >= 0.1F) {
			EntityArrow arrow = new EntityArrow(world, player);
			Vec3 look = player.getLook(1.0F);
			arrow.moveTo(look.xCoord, look.yCoord, look.zCoord, drawn * 3.0F, 1.0F);
			world.spawnEntityInWorld(arrow);
		}
	}
}
