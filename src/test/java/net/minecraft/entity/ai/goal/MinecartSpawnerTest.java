/*
 * Checks a spawner minecart in two ways. After 21 updates with motion along x, the chickens it
 * spawned must lie near its current x, not its starting x. Its spawner settings must also survive
 * a write, a read and a second write of its NBT. Chicken is registered in EntityList first so that
 * the entity id "Chicken" given to the spawner names a registered class.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.Chicken;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.Test;

public class MinecartSpawnerTest
{
    @Test
    public void cartSpawnsAroundWhereItIsNowAndKeepsItsSpawnerInItsNbt()
    {
        EntityList.addMapping(Chicken.class, "Chicken", 93);
        World world = new World(7L);
        Player player = new Player(world);
        player.setPosition(90, 64, 0);
        world.spawnEntityInWorld(player);
        EntityMinecartMobSpawner cart = new EntityMinecartMobSpawner(world, 80.5, 64, 0.5);
        cart.getSpawnerLogic().setEntityId("Chicken");
        cart.motionX = 1.0D;
        // 21 updates at motionX 1.0 from x 80.5 give 101.5, the x the spawned chickens are checked
        // against.
        for (int i = 0; i < 21; ++i)
        {
            cart.onUpdate();
        }

        // The box spans x and z from -200 to 200, wide enough to hold any chicken spawned along
        // the track.
        List wolves = world.getEntitiesWithinAABB(Chicken.class, new AxisAlignedBB(-200, 0, -200, 200, 256, 200));
        assertTrue(wolves.size() > 0);
        for (Object o : wolves)
        {
            assertTrue(Math.abs(((Chicken)o).posX - 101.5) < 4);
        }

        NbtCompound compound = new NbtCompound();
        // Round trip: the compound written by the loaded cart must carry the same entity id and
        // Delay as the first one.
        cart.writeEntityToNBT(compound);
        EntityMinecartMobSpawner loaded = new EntityMinecartMobSpawner(world);
        loaded.readEntityFromNBT(compound);
        NbtCompound again = new NbtCompound();
        loaded.writeEntityToNBT(again);
        assertEquals("Chicken", again.getString("EntityId"));
        assertEquals(compound.getShort("Delay"), again.getShort("Delay"));
    }
}
