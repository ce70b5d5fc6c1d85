/*
 * Places a leash knot on a fence and checks that it is found at that position. A player holding a
 * lead must tie only the mobs it leads to the knot. A creative player's empty click must kill the
 * knot and free its mobs. The knot must stop being valid once the fence is removed.
 */
package net.minecraft.entity;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.passive.Horse;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class EntityLeashKnotTest {
    @Test
    public void aPlayerWithALeadTiesItsMobsToTheKnotAndAnEmptyClickRemovesIt() {
        World world = new World(1L);
        BlockPos fence = new BlockPos(0, 64, 0);
        world.setBlockState(fence, Blocks.FENCE.getBlockState());
        EntityLeashKnot knot = EntityLeashKnot.create(world, fence);
        // The fence below makes the knot's surface valid.
        assertTrue(knot.onValidSurface());
        assertSame(knot, EntityLeashKnot.findKnotAt(world, fence));

        Player player = new Player(world);
        Horse led = new Horse(world);
        Horse other = new Horse(world);
        led.setPosition(2.0D, 64.0D, 0.0D);
        other.setPosition(3.0D, 64.0D, 0.0D);
        world.spawnEntityInWorld(led);
        world.spawnEntityInWorld(other);
        led.setLeashHolder(player, true);
        // A mob already on a leash must not accept another one.
        assertFalse(led.canLeash());

        player.inventory.mainInventory[0] = new ItemStack(Items.lead);
        // With a lead in the first main slot, the click moves the led horse from the player to the
        // knot.
        assertTrue(knot.interact(player));
        assertSame(knot, led.getLeashHolder());
        assertFalse("a mob led by no one stays untied", other.isLeashed());
        // Tying mobs to the knot leaves it alive.
        assertFalse(knot.isDead);

        player.inventory.mainInventory[0] = null;
        // Creative mode with an empty slot is what makes the click remove the knot.
        player.abilities.instabuild = true;
        knot.interact(player);
        assertTrue(knot.isDead);
        assertFalse("in creative the knot's mobs are let go", led.isLeashed());

        world.setBlockToAir(fence);
        // Once the fence is air, the knot's surface is no longer valid.
        assertFalse(knot.onValidSurface());
    }
}
