/*
 * Drives the shared game test world through launcher commands to place, load and power real
 * dispensers. The behaviours under test are the ones registered at startup: an arrow shot upward
 * and a pumpkin that completes a snow golem. Entities are found by class in the loaded list. Each
 * test removes the entities and blocks it made, since the world is shared between tests.
 */
package net.minecraft.dispenser;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.IlIIIlllllIllIl.ai.goal.ArcherEntity;
import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntityLockable;
import org.junit.Test;

/** Dispensers in the launcher's world, their behaviours registered by the bootstrap at the start. */
public class DispenserBootstrapTest extends GameTestBase {
	/**
	 * Returns the first loaded entity that is an instance of the given class, or null when none is
	 * loaded.
	 */
	private static Entity find(Class type) {
		for (Entity entity : mc.world.loadedEntityList) {
			if (type.isInstance(entity)) {
				return entity;
			}
		}
		return null;
	}

	@Test
	public void poweredDispenserShootsItsArrowUpward() {
		launcher.run("hold dispenser 0");
		// Using the block at -12 63 -10 places the dispenser at -12,64,-10, which is where it is
		// later read and cleared.
		launcher.run("use -12 63 -10");
		launcher.run("hold arrow 0");
		launcher.run("use -12 64 -10");
		// The held arrow has gone into the dispenser, so the hand is empty.
		assertNull(mc.player.getHeldItem());
		launcher.run("hold redstone_block 0");
		// The redstone block lands at -11,64,-10, next to the dispenser, and powers it.
		launcher.run("use -11 63 -10");
		// Five ticks give the powered dispenser time to fire.
		launcher.run("tick 5");
		EntityArrow arrow = (EntityArrow) find(EntityArrow.class);
		assertTrue(arrow.motionY > 0.5D);
		// The dispenser's first slot is empty once its only arrow is shot.
		assertNull(((TileEntityLockable) mc.world.getTileEntity(new BlockPos(-12, 64, -10))).slots[0]);
		// Removes the arrow and both blocks so the shared world is left as it was.
		arrow.setDead();
		mc.world.setBlockToAir(new BlockPos(-11, 64, -10));
		mc.world.setBlockToAir(new BlockPos(-12, 64, -10));
	}

	@Test
	public void dispensedPumpkinOnTwoSnowBlocksMakesASnowGolem() {
		BlockPos dispenser = new BlockPos(-12, 66, -13);
		// Facing east, the dispenser's front is -11,66,-13, on top of the snow blocks at heights
		// 64 and 65.
		mc.world.setBlockState(dispenser, Blocks.DISPENSER.getBlockState().withValue(DispenserBlock.FACING, Facing.EAST));
		mc.world.setBlockState(new BlockPos(-11, 64, -13), Blocks.SNOW.getBlockState());
		mc.world.setBlockState(new BlockPos(-11, 65, -13), Blocks.SNOW.getBlockState());
		launcher.run("hold pumpkin 0");
		launcher.run("use -12 66 -13");
		// A redstone block directly above powers the dispenser.
		mc.world.setBlockState(dispenser.up(), Blocks.REDSTONE_BLOCK.getBlockState());
		launcher.run("tick 5");
		Entity golem = find(ArcherEntity.class);
		// The golem is found as ArcherEntity and stands at x -10.5, the centre of column -11.
		assertEquals(-10.5D, golem.posX, 0.01D);
		// The front block is air after the pumpkin is dispensed.
		assertTrue(mc.world.isAirBlock(new BlockPos(-11, 66, -13)));
		golem.setDead();
		mc.world.setBlockToAir(dispenser.up());
		mc.world.setBlockToAir(dispenser);
	}
}
