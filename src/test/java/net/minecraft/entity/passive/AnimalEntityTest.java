/*
 * Checks that wheat held by a player puts an adult animal in love, records that player as the
 * cause and allows mating only with another animal in love. A child fed wheat only moves its age
 * forward, and each use takes one wheat.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class AnimalEntityTest {
    /**
     * Smallest concrete animal that lets the abstract breeding logic run; its child is another Cow
     * in the same world.
     */
    static class Cow extends AnimalEntity {
        Cow(World world) {
            super(world);
        }

        @Override
        public AgeableMob createChild(AgeableMob parent) {
            return new Cow(world);
        }
    }

    @Test
    public void wheatPutsAnAdultInLoveAndHurriesAChild() {
        World world = new World(1L);
        Player player = new Player(world);
        player.inventory.mainInventory[0] = new ItemStack(Items.wheat, 3);
        Cow adult = new Cow(world), other = new Cow(world), calf = new Cow(world);
        // A negative age marks a child; -24000 is the base the later age check counts from.
        calf.setAge(-24000);

        assertTrue(adult.interact(player));
        assertTrue(adult.isInLove());
        assertSame(player, adult.getLoveCause());
        assertFalse("a partner not in love", adult.canMateWith(other));
        other.interact(player);
        assertTrue(adult.canMateWith(other));

        assertTrue(calf.interact(player));
        assertFalse("a child is not put in love", calf.isInLove());
        // Feeding a child adds 120 seconds of 20 ticks each: -24000 + 2400 = -21600.
        assertEquals(-24000 + 120 * 20, calf.getAge());
        // Three wheat were used once each on the adult, the other cow and the calf, so the slot
        // ends null rather than holding an empty stack.
        assertNull("the last wheat is used up", player.inventory.mainInventory[0]);
    }
}
