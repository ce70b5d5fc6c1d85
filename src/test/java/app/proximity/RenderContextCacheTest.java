package app.proximity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import app.client.GameTestBase;

import net.minecraft.block.Block;
import net.minecraft.client.glstate.block.model.BakedQuad;
import net.minecraft.client.glstate.block.model.lIlllllIlllIlII;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;

/** The per-thread block-render scratch state: one instance a thread, its block id and metadata found once a block. */
public class RenderContextCacheTest extends GameTestBase {

	@Test
	public void oneInstanceAThreadAnsweringForTheLastBlock() {
		RenderContextCache first = RenderContextCache.acquire(null, Blocks.CHEST.getBlockState(), new BlockPos(1, 2, 3));
		assertEquals(Block.getIdFromBlock(Blocks.CHEST), first.getSlotCount());
		RenderContextCache second = RenderContextCache.acquire(null, Blocks.STONE.getBlockState(), BlockPos.ORIGIN);
		assertSame(first, second);
		assertEquals(1, second.getSlotCount());
		assertEquals(0, second.getLayerCount());
		assertEquals(Facing.VALUES.length * 2, second.getVertexData().length);
	}

	@Test
	public void theFirstQuadLookedAtFixesTheKindUntilTheNextBlock() {
		RenderContextCache cache = RenderContextCache.acquire(null, Blocks.STONE.getBlockState(), BlockPos.ORIGIN);
		assertFalse(cache.checkListType(Collections.emptyList()));
		BakedQuad plain = new BakedQuad(new int[28], -1, Facing.UP, null);
		assertTrue(cache.checkListType(Arrays.asList(new lIlllllIlllIlII(new int[28], -1, Facing.UP, null), plain)));
		assertTrue(cache.checkElementType(plain));
		RenderContextCache.acquire(null, Blocks.STONE.getBlockState(), BlockPos.ORIGIN);
		assertFalse(cache.checkElementType(plain));
	}
}
