/*
 * Checks grass spreading and snowy state, bone meal growing a red mushroom on mycelium, and a
 * redstone lamp's on and off timing, in the GameTestBase client world.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import java.util.Random;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import org.junit.Test;

public class GrassMushroomLampTest extends GameTestBase {
	@Test
	public void grassSpreadsOntoLitDirtAndIsSnowyUnderSnow() {
		BlockPos grass = new BlockPos(-10, 64, 4);
		mc.world.setBlockState(grass, Blocks.GRASS.getBlockState());
		mc.world.setBlockState(grass.east(), Blocks.DIRT.getBlockState());
		Random random = new Random(1);
		// Random ticks on the grass with a seeded Random, up to 50, stop once the dirt to its east
		// has become grass.
		for (int i = 0; i < 50 && mc.world.getBlockState(grass.east()).getOwner() == Blocks.DIRT; i++) {
			Blocks.GRASS.randomTick(mc.world, grass, mc.world.getBlockState(grass), random);
		}
		assertSame(Blocks.GRASS, mc.world.getBlockState(grass.east()).getOwner());
		// Snow above makes getActualState report SNOWY.
		mc.world.setBlockState(grass.up(), Blocks.SNOW.getBlockState());
		assertEquals(Boolean.TRUE, Blocks.GRASS.getActualState(mc.world.getBlockState(grass), mc.world, grass).getSortKey(GrassBlock.SNOWY));
	}

	@Test
	public void boneMealGrowsAMushroomOnMyceliumIntoAHugeOne() {
		BlockPos mushroom = new BlockPos(-12, 65, 8);
		mc.world.setBlockState(mushroom.down(), Blocks.MYCELIUM.getBlockState());
		mc.world.setBlockState(mushroom, Blocks.RED_MUSHROOM.getBlockState());
		// Each try puts dye of metadata 15 into slot 7 and uses it; up to 20 tries until a huge
		// red mushroom block replaces the mushroom.
		for (int i = 0; i < 20 && mc.world.getBlockState(mushroom).getOwner() == Blocks.RED_MUSHROOM; i++) {
			launcher.run("hold dye 7 15");
			launcher.run("use -12 65 8");
		}
		assertSame(Blocks.RED_MUSHROOM_BLOCK, mc.world.getBlockState(mushroom).getOwner());
		// A brown mushroom cannot be placed at (-12, 64, 13).
		assertFalse("no mushroom on stone in full light", Blocks.BROWN_MUSHROOM.canPlaceBlockAt(mc.world, new BlockPos(-12, 64, 13)));
	}

	@Test
	public void lampLightsAtOnceWhenPoweredAndGoesOutFourTicksAfter() {
		BlockPos lamp = new BlockPos(12, 64, 10);
		mc.world.setBlockState(lamp, Blocks.REDSTONE_LAMP.getBlockState());
		// A redstone block to the east lights the lamp at once.
		mc.world.setBlockState(lamp.east(), Blocks.REDSTONE_BLOCK.getBlockState());
		assertSame(Blocks.LIT_REDSTONE_LAMP, mc.world.getBlockState(lamp).getOwner());
		mc.world.setBlockToAir(lamp.east());
		// With the power gone it is still lit after 3 ticks and off after 5.
		launcher.run("tick 3");
		assertSame(Blocks.LIT_REDSTONE_LAMP, mc.world.getBlockState(lamp).getOwner());
		launcher.run("tick 2");
		assertSame(Blocks.REDSTONE_LAMP, mc.world.getBlockState(lamp).getOwner());
	}
}
