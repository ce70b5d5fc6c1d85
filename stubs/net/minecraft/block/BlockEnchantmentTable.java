// Stand-in for the game's enchanting table block: used, it opens the tree's EnchantContainer at its place.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EnchantContainer;
import net.minecraft.inventory.InteractionObject;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.Facing;
import net.minecraft.resources.ListComponent;
import net.minecraft.world.World;

public class BlockEnchantmentTable extends Block {
	public BlockEnchantmentTable() {
		super(Material.ROCK);
	}

	@Override
	public boolean onBlockActivated(World world, BlockPos pos, NodeAttributes state, Player player, Facing facing, float hitX, float hitY, float hitZ) {
		// The game's table opens through its own tile entity, only on the server and under any
		// custom name given; here every call opens a fresh object named after the block.
		player.openInventory(new InteractionObject() {
			public String getGuiID() {
				return "minecraft:enchanting_table";
			}

			public Container createContainer(PlayerInventory playerInventory, Player opener) {
				return new EnchantContainer(playerInventory, world, pos);
			}

			public String getName() {
				return null;
			}

			public boolean hasCustomName() {
				return false;
			}

			public Component getDisplayName() {
				return new ListComponent(BlockEnchantmentTable.this.getUnlocalizedName() + ".name");
			}
		});
		return true;
	}
}
