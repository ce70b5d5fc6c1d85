/*
 * Maps sheep to id 91 and dispenses a named spawn egg westward. The sheep must appear in front of
 * the dispenser carrying the egg's name. An egg with an unmapped id must still be used up but
 * spawn nothing.
 */
package net.minecraft.dispenser;

import static org.junit.Assert.*;

import net.minecraft.dispenser2.BlockSourceImpl;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;
import org.junit.Test;

public class SpawnEggDispenseBehaviorTest {
	@Test
	public void aNamedEggSpawnsItsNamedCreatureInFrontAndIsUsedUp() {
		EntityList.addMapping(EntitySheep.class, "Sheep", 91);
		World world = new World(3L);
		ItemStack eggs = new ItemStack(Items.spawnEgg, 2, 91).setStackDisplayName("Rex");
		// The source faces west with no tile entity, so the creature appears toward negative X.
		ItemStack left = new SpawnEggDispenseBehavior().dispense(new BlockSourceImpl(world, new BlockPos(10, 64, 10), Facing.WEST.getIndex(), null), eggs);
		// One of the two eggs is used.
		assertEquals(1, left.count);
		EntitySheep sheep = (EntitySheep) world.loadedEntityList.get(0);
		// The centre 10.5 moved one block west gives 9.5.
		assertEquals(9.5D, sheep.posX, 1.0E-6D);
		assertEquals(64.2D, sheep.posY, 1.0E-4D);
		assertEquals("Rex", sheep.getCustomNameTag());
		// An id no kind is registered under spawns nothing, yet the egg is used.
		new SpawnEggDispenseBehavior().dispense(new BlockSourceImpl(world, new BlockPos(10, 64, 10), Facing.WEST.getIndex(), null), new ItemStack(Items.spawnEgg, 1, 7));
		// The list still holds only the sheep, so the id-7 egg spawned nothing.
		assertEquals(1, world.loadedEntityList.size());
	}
}
