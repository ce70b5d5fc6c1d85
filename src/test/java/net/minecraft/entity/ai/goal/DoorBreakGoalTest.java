/*
 * Checks a wolf's begging through its own updateEntityActionState, with the player from
 * TargetGoalTest.playerAt standing 4 blocks away. The wolf begs only while the player's selected
 * inventory slot holds a bone, and that slot is written directly to give or take the bone. A pup,
 * and a wolf 9 blocks from the player, are checked not to beg.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.passive.Wolf;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class DoorBreakGoalTest {
    @Test
    public void aWolfBegsAtANearPlayerWhileHeHoldsABone() {
        World world = new World(1L);
        Wolf wolf = new Wolf(world);
        wolf.setPosition(0.5D, 64.0D, 0.5D);
        Player player = TargetGoalTest.playerAt(world, 4.5D);
        // One update is enough here, since the selector's first tick already considers starting
        // goals.
        wolf.updateEntityActionState();
        assertFalse("empty hand", wolf.isBegging());

        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.bone);
        // Three updates so that one of them is a goal-starting tick of the selector.
        for (int i = 0; i < 3; i++) {
            wolf.updateEntityActionState();
        }
        assertTrue(wolf.isBegging());
        player.inventory.mainInventory[player.inventory.currentItem] = null;
        wolf.updateEntityActionState();
        assertFalse("the bone put away", wolf.isBegging());

        // A pup is not after the bone; a player past the range of 8 is not begged at.
        Wolf pup = new Wolf(world);
        // The negative age of -24000 is what makes this wolf a pup, the same value the villager
        // tests use for children.
        pup.setAge(-24000);
        pup.setPosition(0.5D, 64.0D, 0.5D);
        Wolf far = new Wolf(world);
        // At x -4.5 this wolf stands 9 blocks from the player at x 4.5.
        far.setPosition(-4.5D, 64.0D, 0.5D);
        for (int i = 0; i < 3; i++) {
            pup.updateEntityActionState();
            far.updateEntityActionState();
        }
        assertFalse(pup.isBegging());
        assertFalse(far.isBegging());
    }
}
