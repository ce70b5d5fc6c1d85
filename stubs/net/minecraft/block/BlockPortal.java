// Stand-in for the game's nether portal block (it fills an obsidian frame once the frame is lit); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class BlockPortal extends Block {
	public BlockPortal() {
		super(Material.PORTAL);
	}

	/**
	 * Fills the inside of the upright obsidian frame that pos stands in (2 to 21 wide along x or z, 3 to 21 high,
	 * the inside all air or fire) with portal; false, and nothing changed, where pos is in no such frame.
	 */
	public boolean trySpawnPortal(World world, BlockPos pos) {
		for (Facing along : new Facing[] {Facing.EAST, Facing.SOUTH}) {
			BlockPos corner = pos;
			for (int i = 0; i < 21 && isOpen(world, corner.down()); i++) corner = corner.down();
			for (int i = 0; i < 21 && isOpen(world, corner.offset(along.getOpposite())); i++) corner = corner.offset(along.getOpposite());
			int width = 0, height = 0;
			while (width <= 21 && isOpen(world, corner.offset(along, width))) width++;
			while (height <= 21 && isOpen(world, corner.up(height))) height++;
			if (width >= 2 && width <= 21 && height >= 3 && height <= 21 && isFrame(world, corner, along, width, height)) {
				for (int x = 0; x < width; x++) {
					for (int y = 0; y < height; y++) {
						world.setBlockState(corner.offset(along, x).up(y), this.getBlockState(), 2);
					}
				}
				return true;
			}
		}
		return false;
	}

	private static boolean isOpen(World world, BlockPos pos) {
		return world.isAirBlock(pos) || world.getBlockState(pos).getOwner().getMaterial() == Material.FIRE;
	}

	/** Obsidian all round the width by height inside, which is all air or fire. */
	private static boolean isFrame(World world, BlockPos corner, Facing along, int width, int height) {
		for (int x = -1; x <= width; x++) {
			for (int y = -1; y <= height; y++) {
				boolean edge = x == -1 || x == width || y == -1 || y == height;
				boolean cornerCell = (x == -1 || x == width) && (y == -1 || y == height);
				BlockPos cell = corner.offset(along, x).up(y);
				if (!cornerCell && (edge ? world.getBlockState(cell).getOwner() != Blocks.OBSIDIAN : !isOpen(world, cell))) {
					return false;
				}
			}
		}
		return true;
	}
}
