/*
 * Drives a creeper's swell state only through World.updateEntities, with a player as its attack
 * target moved along the x axis. Five blocks away the state stays -1. At two blocks, three ticks
 * bring it to 1. At eight blocks, one tick brings it back to -1.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.monster.Creeper;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

import org.junit.Test;

public class CreeperSwellTest {
    @Test
    public void theWorldTickSwellsItNearItsTargetAndShrinksItWhenItGetsAway() {
        World world = new World(1L);
        Creeper creeper = new Creeper(world);
        creeper.setPosition(0.5D, 64.0D, 0.5D);
        Player player = new Player(world);
        player.setPosition(5.5D, 64.0D, 0.5D);
        creeper.setAttackTarget(player);
        world.spawnEntityInWorld(creeper);

        world.updateEntities();
        assertEquals("5 blocks away: not started", -1, creeper.getSwellState());
        player.setPosition(2.5D, 64.0D, 0.5D);
        // Three world ticks make sure one of them is a tick on which the goal selector starts
        // goals; GoalSelectorTest shows starting on the first tick and every third one after it.
        for (int i = 0; i < 3; i++) {
            world.updateEntities();
        }
        assertEquals(1, creeper.getSwellState());
        player.setPosition(8.5D, 64.0D, 0.5D);
        world.updateEntities();
        assertEquals("swelling keeps the goal, past 7 blocks it shrinks", -1, creeper.getSwellState());
    }
}
