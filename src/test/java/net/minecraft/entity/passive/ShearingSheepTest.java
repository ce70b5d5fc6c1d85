/*
 * Checks a sheep variant that turns a lone bucket into milk. When sheared, the variant dies and is
 * replaced by a plain Sheep that keeps its health, with five wool items dropped beside it. The
 * variant's children are of the same variant.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class ShearingSheepTest {
    @Test
    public void shearsTurnItIntoThePlainAnimalWithFiveWoolAndALoneBucketBecomesMilk() {
        World world = new World(1L);
        ShearingSheep sheep = new ShearingSheep(world);
        // It is placed and spawned so that its drops and its replacement land in the world's
        // entity list.
        sheep.setPosition(0.0D, 64.0D, 0.0D);
        world.spawnEntityInWorld(sheep);
        Player player = new Player(world);

        player.inventory.mainInventory[0] = new ItemStack(Items.bucket);
        assertTrue(sheep.interact(player));
        // The single bucket becomes milk in the same slot.
        assertSame(Items.milk, player.inventory.mainInventory[0].getItem());

        // Health is set to 7 before shearing so the replacement can be checked for the same value.
        sheep.setHealth(7.0F);
        ItemStack shears = new ItemStack(Items.shears);
        player.inventory.mainInventory[0] = shears;
        assertTrue(sheep.interact(player));
        assertTrue(sheep.isDead);
        // One shearing adds one point of damage to the shears: metadata 0 becomes 1.
        assertEquals(1, shears.getMetadata());
        int wool = 0;
        Sheep plain = null;
        for (Object entity : world.loadedEntityList) {
            if (entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().getItem() == Item.getItemFromBlock(Blocks.WOOL)) {
                wool++;
            } else if (entity.getClass() == Sheep.class) {
                plain = (Sheep) entity;
            }
        }
        assertEquals(5, wool);
        assertNotNull(plain);
        assertEquals(7.0F, plain.getHealth(), 0.0F);

        assertTrue("its young are shearing sheep too", sheep.createChild(sheep) instanceof ShearingSheep);
    }
}
