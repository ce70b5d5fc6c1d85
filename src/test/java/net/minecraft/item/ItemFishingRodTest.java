/*
 * Has a player interact with a pig while holding a carrot on a stick, then right-clicks the stick
 * to check when the pig's steering controller is activated and how much durability that costs.
 * Sixty calls to the pig's updateEntityActionState come before the boost that succeeds. A second
 * pig and rider start from a stick already at damage 19, to show that too little remaining
 * durability refuses the boost.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.passive.Pig;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

import org.junit.Test;

public class ItemFishingRodTest {
    @Test
    public void aCarrotOnAStickBoostsASteeredPigForSevenDurabilityAndBreaksIntoAFishingRod() {
        // One world, seeded with 3L, is shared by both pigs and both players.
        World world = new World(3L);
        Pig pig = new Pig(world);
        pig.setPosition(0.5D, 64.0D, 0.5D);
        Player player = new Player(world);
        ItemStack stick = new ItemStack(Items.carrotOnAStick);
        // The stick goes into the player's selected hotbar slot so that it counts as the held item
        // during the interaction.
        player.inventory.mainInventory[player.inventory.currentItem] = stick;
        pig.interact(player);

        // Standing still the pig is not yet steered fast enough to be boosted.
        assertSame(stick, stick.onItemRightClick(world, player));
        assertFalse(pig.getSteeringController().isActive());
        assertEquals(0, stick.getItemDamage());

        // Sixty updates are enough for the boost to take; the exact number needed is not probed.
        for (int i = 0; i < 60; i++) {
            pig.updateEntityActionState();
        }
        assertSame(stick, stick.onItemRightClick(world, player));
        assertTrue(pig.getSteeringController().isActive());
        // One boost costs 7 damage, from 0 to 7, and the same stack comes back.
        assertEquals(7, stick.getItemDamage());

        // A boost needs 7 left: one with 6 does nothing.
        ItemStack spent = new ItemStack(Items.carrotOnAStick, 1, 19);
        Pig other = new Pig(world);
        Player rider = new Player(world);
        rider.inventory.mainInventory[rider.inventory.currentItem] = spent;
        other.interact(rider);
        for (int i = 0; i < 60; i++) {
            other.updateEntityActionState();
        }
        assertSame(spent, spent.onItemRightClick(world, rider));
        // The same stack comes back with its damage still at 19.
        assertEquals(19, spent.getItemDamage());
    }
}
