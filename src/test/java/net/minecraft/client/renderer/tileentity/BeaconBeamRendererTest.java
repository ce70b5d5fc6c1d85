package net.minecraft.client.renderer.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntityBeacon;

public class BeaconBeamRendererTest extends GameTestBase {
	/** A beacon set in the world gets its tile entity, whose beam the frame draws up into the sky; a block laid on it stops the beam. */
	@Test
	public void aBeaconsBeamIsDrawnUntilABlockCoversIt() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		BlockPos at = new BlockPos(mc.player.posX, mc.player.posY, mc.player.posZ + 4.0D);
		mc.world.setBlockState(at, Blocks.BEACON.getBlockState(), 3);
		try {
			assertTrue(mc.world.getTileEntity(at) instanceof TileEntityBeacon);
			mc.world.updateEntities();
			launcher.frame();
			int lit = drawn(150, 40, 277, 200);
			mc.world.setBlockState(at.up(), Blocks.STONE.getBlockState(), 3);
			mc.world.updateEntities();
			launcher.frame();
			assertTrue(lit > before + 500);
			assertEquals(before, drawn(150, 40, 277, 200));
		} finally {
			mc.world.setBlockState(at.up(), Blocks.AIR.getBlockState(), 3);
			mc.world.setBlockState(at, Blocks.AIR.getBlockState(), 3);
			mc.world.removeTileEntity(at);
		}
	}
}
