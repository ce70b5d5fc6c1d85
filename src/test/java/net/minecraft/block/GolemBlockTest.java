/*
 * Builds a column of two snow blocks under a pumpkin in the GameTestBase client world and checks
 * that the column is replaced by an ArcherEntity.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.IlIIIlllllIllIl.ai.goal.ArcherEntity;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import org.junit.Test;

public class GolemBlockTest extends GameTestBase {
	@Test
	public void pumpkinOnTwoSnowBlocksBecomesASnowGolem() {
		BlockPos base = new BlockPos(-20, 64, -20);
		mc.world.setBlockState(base, Blocks.SNOW.getBlockState());
		mc.world.setBlockState(base.up(), Blocks.SNOW.getBlockState());
		mc.world.setBlockState(base.up(2), Blocks.PUMPKIN.getBlockState());
		// All three blocks are air once the pumpkin is placed.
		for (int i = 0; i < 3; i++) {
			assertSame(Blocks.AIR, mc.world.getBlockState(base.up(i)).getOwner());
		}
		Entity golem = null;
		// Keeps the last ArcherEntity found in the loaded list.
		for (Entity entity : mc.world.loadedEntityList) {
			if (entity instanceof ArcherEntity) {
				golem = entity;
			}
		}
		assertNotNull("a snow golem stands where the column was", golem);
		// It stands at the centre of the base block, x -20 + 0.5 = -19.5, and at y 64.05.
		assertEquals(-19.5D, golem.posX, 1.0E-6D);
		assertEquals(64.05D, golem.posY, 1.0E-6D);
	}
}
