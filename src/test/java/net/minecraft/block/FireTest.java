/*
 * Steps block updates with tickUpdates in a world seeded with 5, to check fire lit by a dispensed
 * flint and steel and fire spreading into TNT. Both tests wait through ticksUntilGone, bounded at
 * 5000 steps.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.DispenserBootstrap;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.painting.EntityTNTPrimed;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.world.World;
import org.junit.Test;

public class FireTest {
	private final World world = new World(5L);

	/** Ticks the world until the block at pos is no longer the given one; how many ticks that took, or -1. */
	private int ticksUntilGone(BlockPos pos, Block block) {
		// Counting from 1 means a change on the first step returns 1, so any positive result means
		// the block changed.
		for (int i = 1; i <= 5000; i++) {
			this.world.tickUpdates();
			if (this.world.getBlockState(pos).getOwner() != block) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void fireLitByADispensedFlintAndSteelBurnsOutOnStone() {
		DispenserBootstrap.bootstrap();
		BlockPos dispenser = new BlockPos(0, 64, 0), front = new BlockPos(1, 64, 0);
		this.world.setBlockState(front.down(), Blocks.STONE.getBlockState());
		// The dispenser faces east, so its front is (1, 64, 0), above the stone.
		this.world.setBlockState(dispenser, Blocks.DISPENSER.getBlockState().withValue(DispenserBlock.FACING, Facing.EAST));
		((TileEntityLockable) this.world.getTileEntity(dispenser)).findSlot(new ItemStack(Items.flintAndSteel));
		// A redstone block placed above and removed again powers the dispenser briefly; four
		// update steps later fire stands in front.
		this.world.setBlockState(dispenser.up(), Blocks.REDSTONE_BLOCK.getBlockState());
		this.world.setBlockToAir(dispenser.up());
		this.world.tickUpdates();
		this.world.tickUpdates();
		this.world.tickUpdates();
		this.world.tickUpdates();
		assertSame(Blocks.FIRE, this.world.getBlockState(front).getOwner());

		int ticks = ticksUntilGone(front, Blocks.FIRE);
		// The fire must last more than 60 steps and then leave air.
		assertTrue("it burns while young, then goes out: " + ticks, ticks > 60);
		assertTrue(this.world.isAirBlock(front));
	}

	@Test
	public void fireSpreadsIntoTntAndPrimesIt() {
		DispenserBootstrap.bootstrap();
		BlockPos fire = new BlockPos(0, 64, 0), tnt = new BlockPos(0, 64, 1);
		this.world.setBlockState(fire.down(), Blocks.STONE.getBlockState());
		this.world.setBlockState(tnt, Blocks.TNT.getBlockState());
		this.world.setBlockState(fire, Blocks.FIRE.getBlockState());

		// Fire beside the TNT: once the TNT block is gone, a primed TNT entity must be among the
		// loaded entities.
		assertTrue(ticksUntilGone(tnt, Blocks.TNT) > 0);
		boolean primed = false;
		for (Entity entity : this.world.loadedEntityList) {
			primed |= entity instanceof EntityTNTPrimed;
		}
		assertTrue(primed);
	}
}
