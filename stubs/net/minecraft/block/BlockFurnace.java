// Stand-in for the game's furnace block: it holds a furnace tile entity, and used it opens the furnace's container.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

public class BlockFurnace extends Block implements TileEntityProvider {
	public BlockFurnace() {
		super(Material.ROCK);
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new TileEntityFurnace();
	}

	@Override
	public boolean onBlockActivated(World world, BlockPos pos, NodeAttributes state, Player player, Facing facing, float hitX, float hitY, float hitZ) {
		TileEntity furnace = world.getTileEntity(pos);
		if (furnace instanceof TileEntityFurnace) {
			player.openInventory((TileEntityFurnace) furnace);
		}
		return true;
	}
}
