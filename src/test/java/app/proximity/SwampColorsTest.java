package app.proximity;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.generator.Biome;

/**
 * The swamp colourisers: grass (burn) and foliage (screen) colours from the biome, or from a custom colour map in
 * the swamp only.
 */
public class SwampColorsTest {
	@After
	public void noCustomColors() {
		BlendDispatcher.burnOverride = BlendDispatcher.screenOverride = null;
	}

	@Test
	public void customColorMapsApplyOnlyInTheSwamp() {
		World world = new World(0L);
		BlockPos swamp = new BlockPos(5, 64, 5);
		BlockPos plains = new BlockPos(40, 64, 5);
		world.biomes.put(new BlockPos(5, 0, 5), Biome.SWAMPLAND);
		assertEquals(Biome.SWAMPLAND.getGrassColor(swamp), BlendDispatcher.BURN.blend(world, swamp));
		assertEquals(Biome.SWAMPLAND.getFoliageColor(swamp), BlendDispatcher.SCREEN.blend(world, swamp));
		BlendDispatcher.burnOverride = (biome, pos) -> 0x123456;
		BlendDispatcher.screenOverride = (biome, pos) -> 0x654321;
		assertEquals(0x123456, BlendDispatcher.BURN.blend(world, swamp));
		assertEquals(0x654321, BlendDispatcher.SCREEN.blend(world, swamp));
		assertEquals(Biome.PLAINS.getGrassColor(plains), BlendDispatcher.BURN.blend(world, plains));
	}
}
