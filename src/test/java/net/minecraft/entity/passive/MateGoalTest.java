/*
 * Runs the mate goal on its own with two spawned cows in love. It checks that no child is born
 * while they stand five blocks apart, and that exactly one is born once they are within three
 * blocks. The partner is handed to the goal by setting goal.entity directly.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

import org.junit.Test;

/** No mob adds the mate goal, so it is run here on its own. */
public class MateGoalTest {
    /**
     * Counts only AnimalEntityTest.Cow instances and ignores any other entity in the list.
     */
    private static int cows(World world) {
        int n = 0;
        for (Object entity : world.loadedEntityList) {
            n += entity instanceof AnimalEntityTest.Cow ? 1 : 0;
        }
        return n;
    }

    @Test
    public void twoAnimalsInLoveBreedOnceTheirMoveBringsThemWithinThreeBlocks() {
        World world = new World(1L);
        Player player = new Player(world);
        AnimalEntityTest.Cow cow = new AnimalEntityTest.Cow(world), mate = new AnimalEntityTest.Cow(world);
        world.spawnEntityInWorld(cow);
        world.spawnEntityInWorld(mate);
        mate.setPosition(5.0D, 0.0D, 0.0D);
        cow.setInLove(player);
        mate.setInLove(player);
        MateGoal goal = new MateGoal(cow, 1.0D);
        goal.entity = mate;
        assertTrue(goal.canUse());

        goal.tick();
        assertEquals("five blocks apart, no child", 2, cows(world));
        assertTrue(cow.isInLove());

        // Two blocks apart is inside the three-block range; two more ticks are run before the
        // child is checked.
        mate.setPosition(2.0D, 0.0D, 0.0D);
        goal.tick();
        goal.tick();
        // The child is the third spawned entity, after cow and mate.
        assertTrue("a child", ((AnimalEntityTest.Cow) world.loadedEntityList.get(2)).isChild());
        assertEquals("one child, love spent", 3, cows(world));
        assertFalse(cow.isInLove() || mate.isInLove());
        // After breeding, the parent's age is 6000.
        assertEquals(6000, cow.getAge());
    }
}
