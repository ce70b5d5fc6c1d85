/*
 * Calls dispense behaviours directly with a dispenser source at 10,64,10 in a fresh world, then
 * checks both the stack each returns and the world. The cases cover projectiles launched along the
 * facing, an unregistered item dropped, bone meal on a crop and other dye dropped, and buckets
 * filled from a source or poured out. Flint and steel must light the air in front, prime TNT, and
 * leave stone alone.
 */
package net.minecraft.dispenser;

import static org.junit.Assert.*;

import net.minecraft.dispenser2.BlockSourceImpl;
import net.minecraft.block.CropBlock2;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.TextInputField;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.item.DyeColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.painting.EntityTNTPrimed;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;
import org.junit.Test;

public class DispenseBehaviorTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with its own seed-7 world, and
	 * entity index 0 is the first entity that test spawned.
	 */
	private final World world = new World(7L);

	private BlockSourceImpl dispenserFacing(Facing facing) {
		// Passes the facing index as the block's data and no tile entity.
		return new BlockSourceImpl(this.world, new BlockPos(10, 64, 10), facing.getIndex(), null);
	}

	@Test
	public void arrowIsShotTheWayTheDispenserFaces() {
		ItemStack arrows = new ItemStack(Items.arrow, 5);
		// Given five arrows, FireballDispenseBehavior fires one arrow and returns the same stack
		// with 4 left.
		ItemStack left = new FireballDispenseBehavior().dispense(dispenserFacing(Facing.EAST), arrows);

		assertEquals(4, left.count);
		EntityArrow arrow = (EntityArrow) this.world.loadedEntityList.get(0);
		assertEquals(1, arrow.pickupStatus);
		// X is the block centre 10.5 plus 0.7 toward east, 11.2, and Z stays at the centre 10.5.
		assertEquals(11.2D, arrow.posX, 1.0E-6D);
		assertEquals(10.5D, arrow.posZ, 1.0E-6D);
		assertTrue(arrow.motionX > 0.5D);
		// The 0.5 tolerance on the vertical and Z motion leaves room for the launch spread.
		assertEquals(0.14D, arrow.motionY, 0.5D);
		assertEquals(0.0D, arrow.motionZ, 0.5D);
	}

	@Test
	public void smallFireballFliesAlongTheFacing() {
		// SnowballDispenseBehavior is expected to spawn a small fireball even though it is handed
		// a stick.
		new SnowballDispenseBehavior().dispense(dispenserFacing(Facing.DOWN), new ItemStack(Items.stick, 1));

		EntitySmallFireball fireball = (EntitySmallFireball) this.world.loadedEntityList.get(0);
		assertTrue(fireball.accelerationY < -0.09D);
		// Y is the centre 64.5 minus 0.7 toward down and a further 0.3, which gives 63.5.
		assertEquals(64.5D - 0.7D - 0.3D, fireball.posY, 1.0E-6D);
	}

	@Test
	public void unregisteredItemIsDroppedInFront() {
		ItemStack stack = new ItemStack(Items.diamond, 2);
		// The registry's entry for a diamond, which has no behaviour of its own, drops one item
		// and returns the rest: 2 leaves 1.
		ItemStack left = DispenserBlock.BEHAVIOR_REGISTRY.getObject(Items.diamond).dispense(dispenserFacing(Facing.NORTH), stack);

		assertEquals(1, left.count);
		Entity dropped = this.world.loadedEntityList.get(0);
		assertEquals(1, ((ItemEntity) dropped).getEntityItem().count);
		// Facing north sends the drop toward negative Z.
		assertTrue(dropped.motionZ < 0.0D);
	}

	@Test
	public void boneMealGrowsTheCropInFrontAndOtherDyeIsDropped() {
		// South of 10,64,10 is 10,64,11, the block in front of the dispenser.
		this.world.setBlockState(new BlockPos(10, 64, 11), Blocks.WHEAT.getBlockState());
		ItemStack boneMeal = new ItemStack(Items.dye, 2, DyeColor.WHITE.getInvertedMeta());
		new BoneMealDispenseBehavior().dispense(dispenserFacing(Facing.SOUTH), boneMeal);
		// One of the two bone meal is spent, and the wheat's age rises above 0.
		assertEquals(1, boneMeal.count);
		assertTrue((Integer) this.world.getBlockState(new BlockPos(10, 64, 11)).getSortKey(CropBlock2.AGE) > 0);

		// Red dye is not bone meal, so it is dropped; its item is the only entity, since the bone
		// meal spawned none.
		new BoneMealDispenseBehavior().dispense(dispenserFacing(Facing.SOUTH), new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()));
		assertEquals(1, this.world.loadedEntityList.size());
	}

	@Test
	public void emptyBucketTakesUpTheWaterSourceInFront() {
		// This dispenser tile entity is what receives the filled bucket in slot 0.
		TileEntityLockable dispenser = new TileEntityLockable();
		BlockPos front = new BlockPos(10, 64, 9);
		// North of 10,64,10 is 10,64,9.
		this.world.setBlockState(front, Blocks.WATER.getBlockState());
		ItemStack buckets = new ItemStack(Items.bucket, 2);
		new BucketDispenseBehavior().dispense(new BlockSourceImpl(this.world, new BlockPos(10, 64, 10), Facing.NORTH.getIndex(), dispenser), buckets);
		assertEquals(1, buckets.count);
		assertSame(Items.waterBucket, dispenser.slots[0].getItem());
		// The water source is taken up and leaves air behind.
		assertTrue(this.world.isAirBlock(front));
		// A flowing block is no source: the bucket is dropped instead.
		this.world.setBlockState(front, Blocks.WATER.getBlockState().withValue(TextInputField.LEVEL, 3));
		new BucketDispenseBehavior().dispense(new BlockSourceImpl(this.world, new BlockPos(10, 64, 10), Facing.NORTH.getIndex(), dispenser), buckets);
		assertSame(Blocks.WATER, this.world.getBlockState(front).getOwner());
		assertEquals(1, this.world.loadedEntityList.size());
	}

	@Test
	public void flintAndSteelLightsTheAirInFrontAndPrimesTnt() {
		// The fire stands on the dispenser's top (fire with nothing under it goes out at once).
		this.world.setBlockState(new BlockPos(10, 64, 10), Blocks.STONE.getBlockState());
		// Facing up targets 10,65,10, the air above the stone.
		new DispenseSuccessBehavior().dispense(dispenserFacing(Facing.UP), new ItemStack(Items.flintAndSteel));
		assertSame(Blocks.FIRE, this.world.getBlockState(new BlockPos(10, 65, 10)).getOwner());

		this.world.setBlockState(new BlockPos(10, 63, 10), Blocks.TNT.getBlockState());
		// Facing down reaches the TNT at 10,63,10, which must turn to air and become a primed TNT
		// entity.
		new DispenseSuccessBehavior().dispense(dispenserFacing(Facing.DOWN), new ItemStack(Items.flintAndSteel));
		assertTrue(this.world.isAirBlock(new BlockPos(10, 63, 10)));
		assertTrue(this.world.loadedEntityList.get(0) instanceof EntityTNTPrimed);
		// Anything else in front is left alone.
		this.world.setBlockState(new BlockPos(11, 64, 10), Blocks.STONE.getBlockState());
		ItemStack flint = new ItemStack(Items.flintAndSteel);
		new DispenseSuccessBehavior().dispense(dispenserFacing(Facing.EAST), flint);
		assertSame(Blocks.STONE, this.world.getBlockState(new BlockPos(11, 64, 10)).getOwner());
		// The stone is not lit, and the stack count stays at 1.
		assertEquals(1, flint.count);
	}

	@Test
	public void filledBucketPoursInFrontAndIsLeftEmpty() {
		ItemStack lava = new ItemStack(Items.lavaBucket);
		// Facing west targets 9,64,10; the returned stack is expected to be an empty bucket.
		ItemStack left = new BucketDispenseBehavior2().dispense(dispenserFacing(Facing.WEST), lava);
		assertSame(Blocks.LAVA, this.world.getBlockState(new BlockPos(9, 64, 10)).getOwner());
		assertSame(Items.bucket, left.getItem());
	}
}
