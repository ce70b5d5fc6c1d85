package net.minecraft.client.glstate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.block.RedSandstoneBlock;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;

public class DoubleSlabStateMapperTest extends GameTestBase {
	/** The game's block models name a double red sandstone slab by its variant, the seamless one as the "all" variant. */
	@Test
	public void aDoubleSlabIsNamedByItsVariantAndSeamlessness() {
		NodeAttributes normal = Blocks.DOUBLE_RED_SANDSTONE_SLAB.getBlockState();
		assertEquals("minecraft:red_sandstone_double_slab#normal", mc.getBlockTextures().getModelLocation(normal).toString());
		assertEquals("minecraft:red_sandstone_double_slab#all", mc.getBlockTextures().getModelLocation(normal.withValue(RedSandstoneBlock.SEAMLESS, Boolean.TRUE)).toString());
	}
}
