// Stand-in for the game's crafting table container (a 3x3 grid open while its table stands within reach); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class CraftingTableContainer extends Container {
	private final World world;
	private final BlockPos pos;

	public CraftingTableContainer(PlayerInventory playerInventory, World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	@Override
	public boolean canInteractWith(Player player) {
		return this.world.getBlockState(this.pos).getOwner() == Blocks.CRAFTING_TABLE && player.getDistanceSq(this.pos.getX() + 0.5D, this.pos.getY() + 0.5D, this.pos.getZ() + 0.5D) <= 64.0D;
	}
}
