package app.modules.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;

/**
 * The projectile preview over the launcher's frames.
 */
public class ProjectilePreviewTest extends GameTestBase {

	@Test
	public void drawnBowPathEndsWhereItHitsABlock() {
		launcher.run("tp 0.5 64 0.5 0 0");
		launcher.run("hold bow");
		launcher.run("useitem"); // the bow drawn for 20 ticks, not yet let go
		launcher.run("tick 20");
		module("Projectile").setEnabled(true);
		launcher.run("frame");
		// Unhindered, the arrow falls away far beyond the floor: its path runs down the screen below the centre.
		int far = drawn(203, 140, 223, 180);
		for (int y = 60; y < 70; y++) {
			for (int x = -3; x <= 3; x++) {
				mc.world.setBlockState(new BlockPos(x, y, 6), Blocks.STONE.getBlockState());
			}
		}
		launcher.run("frame");
		int stopped = drawn(203, 140, 223, 180);
		int near = drawn(203, 110, 223, 130);
		for (int y = 60; y < 70; y++) {
			for (int x = -3; x <= 3; x++) {
				mc.world.setBlockToAir(new BlockPos(x, y, 6));
			}
		}
		module("Projectile").setEnabled(false);
		launcher.run("draw 0"); // let go before it is drawn: no arrow
		launcher.run("hold none");
		assertTrue(far > 0);
		assertEquals(0, stopped);
		assertTrue(near > 0);
	}
}
