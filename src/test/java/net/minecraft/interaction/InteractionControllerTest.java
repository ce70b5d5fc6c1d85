/*
 * Drives a server player's interactionManager against farmland in a fixture world to check how
 * block breaking depends on game type. In survival the block survives the first hit, breaks after
 * repeated tick and stop calls, and leaves one item entity. In creative a single start call breaks
 * the block and drops nothing. In spectator nothing breaks and a direct destroyBlock returns
 * false.
 */
package net.minecraft.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.item.Item;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

import org.junit.Test;

public class InteractionControllerTest {
	/**
	 * Counts every loaded EntityItem in the world, so within one test the count is cumulative
	 * across breaks.
	 */
	private static int droppedItems(WorldServer world) {
		int count = 0;
		for (Object entity : world.loadedEntityList) {
			if (entity instanceof EntityItem) {
				++count;
			}
		}
		return count;
	}

	@Test
	public void survivalBreaksWithDropsCreativeAtOnceWithout() throws Exception {
		Item.registerItems();
		IntegratedServer server = ServerFixture.create(3);
		WorldServer world = server.worlds[0];
		ServerFixture.join(server, "Digger");
		ServerPlayer player = server.getPlayerList().getPlayerByName("Digger");
		BlockPos farmland = new BlockPos(1, 1, 1), other = new BlockPos(2, 1, 1);
		world.setBlockState(farmland, Blocks.FARMLAND.getBlockState(), 3);
		world.setBlockState(other, Blocks.FARMLAND.getBlockState(), 3);

		// survival: digging goes on over the ticks, and the broken block drops
		player.interactionManager.setGameType(GameType.SURVIVAL);
		player.interactionManager.startDestroyBlock(farmland, Facing.UP);
		// Starting to dig in survival must not remove the block at once.
		assertEquals(Blocks.FARMLAND, world.getBlockState(farmland).getOwner());
		// Up to 40 rounds of tick then stopDestroyBlock, leaving early once the farmland is gone.
		// The bound keeps the loop finite if the block never breaks, and the assertion after it
		// then fails.
		for (int i = 0; i < 40 && world.getBlockState(farmland).getOwner() == Blocks.FARMLAND; ++i) {
			player.interactionManager.tick();
			player.interactionManager.stopDestroyBlock(farmland);
		}
		assertEquals(Blocks.AIR, world.getBlockState(farmland).getOwner());
		// Broken farmland produces exactly one item entity.
		assertEquals(1, droppedItems(world));

		// creative: one click breaks it, nothing drops
		player.interactionManager.setGameType(GameType.CREATIVE);
		player.interactionManager.startDestroyBlock(other, Facing.UP);
		assertEquals(Blocks.AIR, world.getBlockState(other).getOwner());
		// Still one item in total: the creative break added none.
		assertEquals(1, droppedItems(world));
	}

	@Test
	public void spectatorBreaksNothing() throws Exception {
		IntegratedServer server = ServerFixture.create(3);
		WorldServer world = server.worlds[0];
		ServerFixture.join(server, "Ghost");
		ServerPlayer player = server.getPlayerList().getPlayerByName("Ghost");
		BlockPos farmland = new BlockPos(1, 1, 1);
		world.setBlockState(farmland, Blocks.FARMLAND.getBlockState(), 3);

		player.interactionManager.setGameType(GameType.SPECTATOR);
		// Start, stop and 40 ticks give the spectator every chance to finish digging.
		player.interactionManager.startDestroyBlock(farmland, Facing.UP);
		player.interactionManager.stopDestroyBlock(farmland);
		for (int i = 0; i < 40; ++i) {
			player.interactionManager.tick();
		}

		assertEquals(Blocks.FARMLAND, world.getBlockState(farmland).getOwner());
		// A direct destroyBlock call is refused as well.
		assertFalse(player.interactionManager.destroyBlock(farmland));
	}
}
