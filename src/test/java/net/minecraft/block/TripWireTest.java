/*
 * Builds a two-block tripwire running north from a hook that faces north at z -2, then makes a
 * spawned entity collide with the far wire and checks that both the wire and the hook turn
 * powered. After the entity is killed and time moves on, both must go back to unpowered.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import org.junit.Test;

public class TripWireTest extends GameTestBase {
	@Test
	public void anEntityOnTheWirePowersTheHookFacingItUntilItLeaves() {
		BlockPos wire = new BlockPos(8, 64, -4);
		// The hook is two blocks south of the first wire, with the second wire between them.
		BlockPos hook = wire.south(2);
		mc.world.setBlockState(hook, Blocks.TRIPWIRE_HOOK.getBlockState().withValue(BlockTripWireHook.FACING, Facing.NORTH));
		mc.world.setBlockState(wire, Blocks.TRIPWIRE.getBlockState());
		mc.world.setBlockState(wire.south(), Blocks.TRIPWIRE.getBlockState());
		// The wire at z -3 connects south toward the hook in the state read through getActualState
		// with the world and position.
		assertEquals(Boolean.TRUE, Blocks.TRIPWIRE.getActualState(mc.world.getBlockState(wire.south()), mc.world, wire.south()).getSortKey(BlockTripWire.SOUTH));

		launcher.run("spawn 8.5 64 -3.5");
		// The spawned entity is taken as the last one in the loaded list.
		Entity walker = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		// The collision is called directly instead of waiting for the entity to move into the
		// wire.
		Blocks.TRIPWIRE.onEntityCollidedWithBlock(mc.world, wire, mc.world.getBlockState(wire), walker);
		assertEquals(Boolean.TRUE, mc.world.getBlockState(wire).getSortKey(BlockTripWire.POWERED));
		assertEquals(Boolean.TRUE, mc.world.getBlockState(hook).getSortKey(BlockTripWireHook.POWERED));

		walker.setDead();
		// The test expects eleven ticks to be enough for the wire to see the entity has gone and
		// release the hook.
		launcher.run("tick 11");
		assertEquals(Boolean.FALSE, mc.world.getBlockState(wire).getSortKey(BlockTripWire.POWERED));
		assertEquals(Boolean.FALSE, mc.world.getBlockState(hook).getSortKey(BlockTripWireHook.POWERED));
	}
}
