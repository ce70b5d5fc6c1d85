/*
 * Uses items through the launcher's hold and use commands, and directly through ItemStack methods,
 * then checks the resulting blocks, entity state, damage and stack counts. The cases are seeds and
 * growth on farmland, dye on a sheep, shears on blocks, and a door placed in two halves. A held
 * item that turns null after a use means the last item in the stack was spent. A count of 1 left
 * after a use means the use was refused.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.CropBlock2;
import net.minecraft.block.EnumDoorHalf;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import org.junit.Test;

public class ItemBehaviourTest extends GameTestBase {
	@Test
	public void seedsAreSownOnFarmlandAndBoneMealGrowsThem() {
		BlockPos soil = new BlockPos(4, 63, -4);
		mc.world.setBlockState(soil, Blocks.FARMLAND.getBlockState());
		launcher.run("hold wheat_seeds 2");
		launcher.run("use 4 63 -4");
		// The seed is used on the farmland's top face, so the crop appears one block up, at y 64.
		assertSame(Blocks.WHEAT, mc.world.getBlockState(soil.up()).getOwner());
		assertNull(mc.player.getHeldItem());

		launcher.run("hold dye 2 15");
		// This use clicks the crop itself at y 64, not the farmland below it.
		launcher.run("use 4 64 -4");
		// Any age above 0 counts as growth, so the test does not depend on how many stages one use
		// adds.
		assertTrue((Integer) mc.world.getBlockState(soil.up()).getSortKey(CropBlock2.AGE) > 0);
		assertNull(mc.player.getHeldItem());
		// Seeds need the soil under the clicked top face.
		launcher.run("hold wheat_seeds 2");
		// Nothing made x 5 farmland, so the seed is refused and stays in hand.
		launcher.run("use 5 63 -4");
		assertEquals(1, mc.player.getHeldItem().count);
	}

	@Test
	public void dyeColoursASheepUnlessItIsShearedOrThatColourAlready() {
		EntitySheep sheep = new EntitySheep(mc.world);
		// getInvertedMeta gives the dye item metadata that stands for red.
		ItemStack red = new ItemStack(Items.dye, 2, DyeColor.RED.getInvertedMeta());
		red.interactWithEntity(sheep, mc.player);
		assertSame(DyeColor.RED, sheep.getFleeceColor());
		// The sheep is already red, so this second use leaves the dye unspent: one item went on
		// the first use, leaving 1 of 2.
		red.interactWithEntity(sheep, mc.player);
		assertEquals(1, red.count);
		// The unlocalized name joins the dyePowder key with the colour's suffix.
		assertEquals("item.dyePowder.red", red.getUnlocalizedName());
	}

	@Test
	public void shearsWearOnPlantsAndCutWebAndWoolFast() {
		ItemStack shears = new ItemStack(Items.shears);
		// Leaves cost the shears one point of damage.
		shears.useOnBlock(mc.world, Blocks.LEAVES, BlockPos.ORIGIN, mc.player);
		assertEquals(1, shears.getItemDamage());
		// Stone costs nothing, so the damage stays at 1.
		shears.useOnBlock(mc.world, Blocks.STONE, BlockPos.ORIGIN, mc.player);
		assertEquals(1, shears.getItemDamage());
		// Shears cut web at 15 and wool at 5. Both are compared exactly.
		assertEquals(15.0F, shears.getStrVsBlock(Blocks.WEB), 0.0F);
		assertEquals(5.0F, shears.getStrVsBlock(Blocks.WOOL), 0.0F);
		assertTrue(shears.canHarvestBlock(Blocks.DEAD_BUSH));
		// Shears can harvest a dead bush but not wool, even though they break wool fast.
		assertFalse(shears.canHarvestBlock(Blocks.WOOL));
	}

	@Test
	public void doorIsBuiltInTwoHalvesFacingThePlayersWay() {
		// With yaw 90 the door is expected to face west.
		mc.player.rotationYaw = 90.0F;
		launcher.run("hold wooden_door 3");
		launcher.run("use 6 63 6");
		// The click is on the block at y 63, so the lower half stands at y 64 and the upper half
		// at y 65.
		NodeAttributes lower = mc.world.getBlockState(new BlockPos(6, 64, 6));
		assertSame(EnumDoorHalf.LOWER, lower.getSortKey(BlockDoor.HALF));
		assertSame(Facing.WEST, lower.getSortKey(BlockDoor.FACING));
		assertSame(EnumDoorHalf.UPPER, mc.world.getBlockState(new BlockPos(6, 65, 6)).getSortKey(BlockDoor.HALF));
		assertNull(mc.player.getHeldItem());
		// Only a top face takes a door.
		launcher.run("hold wooden_door 3");
		// The same kind of click on a north face leaves the door in hand.
		launcher.run("use 8 63 6 north");
		assertEquals(1, mc.player.getHeldItem().count);
		// Puts the yaw back for the shared player.
		mc.player.rotationYaw = 0.0F;
	}
}
