/*
 * Each test drives the shared mc world and player through launcher commands. use takes a block
 * position and an optional clicked face; without a face the click acts as on the top face. useitem
 * uses the held item without a block, and tick advances time. Tests that place blocks or fill
 * slots clear them afterwards.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockProperties;
import net.minecraft.block.PistonPartType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.ColorMap;
import org.junit.Test;

/** The bed, milk, empty map, potato, tall grass and double plant items as the launcher holds and uses them. */
public class RegisteredItemsTest extends GameTestBase {
	@Test
	public void bedIsLaidFootAndHeadOnTheFloorTheWayThePlayerFaces() {
		// With yaw 0 the bed runs toward +z: the foot lands on the clicked block's top at z -9 and
		// the head one step on at z -8, facing south.
		mc.player.rotationYaw = 0.0F;
		launcher.run("hold bed 0");
		launcher.run("use -5 63 -9");
		NodeAttributes foot = mc.world.getBlockState(new BlockPos(-5, 64, -9));
		NodeAttributes head = mc.world.getBlockState(new BlockPos(-5, 64, -8));
		assertSame(Blocks.BED, foot.getOwner());
		// Foot and head are told apart by BlockProperties.PISTON_TYPE, and the facing is read
		// through BlockDoor.FACING.
		assertEquals(PistonPartType.FOOT, foot.getSortKey(BlockProperties.PISTON_TYPE));
		assertEquals(PistonPartType.HEAD, head.getSortKey(BlockProperties.PISTON_TYPE));
		assertEquals(Facing.SOUTH, head.getSortKey(BlockDoor.FACING));
		assertNull(mc.player.getHeldItem());

		launcher.run("hold bed 0");
		// A north-face click on the same block places nothing.
		launcher.run("use -5 63 -9 north");
		assertNotNull("only a top face takes a bed", mc.player.getHeldItem());
		mc.world.setBlockToAir(new BlockPos(-5, 64, -9));
		mc.world.setBlockToAir(new BlockPos(-5, 64, -8));
	}

	@Test
	public void milkIsDrunkOverItsTimeAndLeavesTheBucket() {
		launcher.run("hold milk_bucket 0");
		launcher.run("useitem");
		// After 31 ticks the milk is still held, so drinking is not finished yet.
		launcher.run("tick 31");
		assertSame(Items.milk, mc.player.getHeldItem().getItem());
		// The 32nd tick finishes drinking: the milk becomes an empty bucket and nothing is left in
		// use.
		launcher.run("tick 1");
		assertSame(Items.bucket, mc.player.getHeldItem().getItem());
		assertNull(mc.player.itemInUse);
	}

	@Test
	public void emptyMapBecomesTheWorldsNextMapCentredOnThePlayer() {
		mc.player.setPosition(0.5D, 64.0D, 0.5D);
		launcher.run("hold map 0");
		// Two empty maps, so that one remains held and the filled map must go to another inventory
		// slot.
		mc.player.getHeldItem().count = 2;
		launcher.run("useitem");
		ItemStack kept = mc.player.getHeldItem();
		assertEquals(1, kept.count);
		int slot = 1;
		while (mc.player.inventory.mainInventory[slot] == null || mc.player.inventory.mainInventory[slot].getItem() != Items.filledMap) slot++;
		ItemStack filled = mc.player.inventory.mainInventory[slot];
		// The map data is stored in the world under "map_" plus the filled map's metadata, and
		// getMapData returns that same object.
		assertSame(mc.world.loadItemData("map_" + filled.getMetadata()), Items.filledMap.getMapData(filled, mc.world));
		// With the player at x 0.5, the map's centre x comes out as 64.
		assertEquals(64, Items.filledMap.getMapData(filled, mc.world).xCenter);

		launcher.run("useitem");
		assertSame("the last empty map turns into the filled one", Items.filledMap, mc.player.getHeldItem().getItem());
		// Each new map takes the next id, one above the previous map's metadata.
		assertEquals(filled.getMetadata() + 1, mc.player.getHeldItem().getMetadata());
		// Empties the slot the first filled map was put into.
		mc.player.inventory.mainInventory[slot] = null;
	}

	@Test
	public void potatoIsPlantedOnlyOnFarmlandWithRoomAbove() {
		mc.world.setBlockState(new BlockPos(-7, 63, 11), Blocks.FARMLAND.getBlockState());
		launcher.run("hold potato 0");
		// A click on the east face plants nothing, and the space above stays air.
		launcher.run("use -7 63 11 east");
		assertTrue(mc.world.isAirBlock(new BlockPos(-7, 64, 11)));
		// A click on the top face plants potatoes at y 64 and uses the last one held.
		launcher.run("use -7 63 11");
		assertSame(Blocks.POTATOES, mc.world.getBlockState(new BlockPos(-7, 64, 11)).getOwner());
		assertNull(mc.player.getHeldItem());
		mc.world.setBlockToAir(new BlockPos(-7, 64, 11));
		// Turns the soil into stone and clears the crop, so nothing planted remains.
		mc.world.setBlockState(new BlockPos(-7, 63, 11), Blocks.STONE.getBlockState());
	}

	@Test
	public void tallGrassAndFernAreTintedWithTheGrassColourMap() {
		launcher.run("hold tallgrass 0 1");
		ItemStack grass = mc.player.getHeldItem();
		// Metadata 1 is tinted with the colour map's value at (0.5, 1.0).
		assertEquals(ColorMap.getColor(0.5D, 1.0D), grass.getItem().getColor(grass, 0));
		// Metadata 0 gets the fixed value 16777215 instead of a colour map lookup.
		assertEquals(16777215, grass.getItem().getColor(new ItemStack(grass.getItem(), 1, 0), 0));
	}

	@Test
	public void doublePlantKindsAreNamedByTheirMetadata() {
		launcher.run("hold double_plant 0 3");
		ItemStack fern = mc.player.getHeldItem();
		assertTrue(fern.getItem().getUnlocalizedName(fern).endsWith(".fern"));
		// getMetadata passes the variant through unchanged: 3 in, 3 out.
		assertEquals(3, fern.getItem().getMetadata(fern.getMetadata()));
		ItemStack unknown = new ItemStack(fern.getItem(), 1, 9);
		// Metadata 9 has no named kind, so the name falls back to the double plant block's own
		// unlocalized name.
		assertEquals(Blocks.DOUBLE_PLANT.getUnlocalizedName(), fern.getItem().getUnlocalizedName(unknown));
	}
}
