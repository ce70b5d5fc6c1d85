/*
 * Places a mob spawner block set to spawn chickens and ticks the world. It checks that the delay
 * holds while no player is near, counts down once one is, and then spawns a few chickens close to
 * the spawner before rolling a new delay. A second case checks that the entity id, a rewritten
 * delay and the position survive an NBT round trip.
 */
package net.minecraft.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.Chicken;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class MobSpawnerTest
{
    private static final BlockPos POS = new BlockPos(8, 64, 8);

    private static MinecartSpawner spawnerIn(World world)
    {
        // Maps the Chicken class to that name so the spawner's entity id can be turned into a
        // chicken.
        EntityList.addMapping(Chicken.class, "Chicken", 93);
        world.setBlockState(POS, Blocks.MOB_SPAWNER.getBlockState());
        // Setting the block creates its tile entity at the same position, which is fetched and
        // cast here.
        MinecartSpawner spawner = (MinecartSpawner)world.getTileEntity(POS);
        spawner.getSpawner().setEntityId("Chicken");
        return spawner;
    }

    /**
     * Collects every chicken in a 200 by 200 column around the origin, which is wide enough to
     * hold all that the spawner makes.
     */
    private static List wolves(World world)
    {
        return world.getEntitiesWithinAABB(Chicken.class, new AxisAlignedBB(-100, 0, -100, 100, 256, 100));
    }

    @Test
    public void countsDownOnlyWithAPlayerNearThenSpawnsAroundItself()
    {
        World world = new World(42L);
        MinecartSpawner spawner = spawnerIn(world);
        for (int i = 0; i < 30; ++i)
        {
            world.updateEntities();
        }
        NbtCompound idle = new NbtCompound();
        spawner.writeToNBT(idle);
        // After 30 ticks with nobody near, the delay is still 20, so it only counts down with a
        // player nearby.
        assertEquals(20, idle.getShort("Delay"));

        Player player = new Player(world);
        player.setPosition(10, 64, 10);
        // The player stands 2 blocks from the spawner on both x and z.
        world.spawnEntityInWorld(player);
        for (int i = 0; i < 20; ++i)
        {
            world.updateEntities();
        }
        // The 20 ticks bring the delay from 20 down to 0 without spawning; the next tick spawns.
        assertEquals(0, wolves(world).size());
        world.updateEntities();

        List spawned = wolves(world);
        assertTrue(spawned.size() > 0 && spawned.size() <= 4);
        for (Object o : spawned)
        {
            Chicken wolf = (Chicken)o;
            // Each chicken lies within 4 blocks of the spawner's center, 8.5, on x and z, and
            // within 1 block of its height.
            assertTrue(Math.abs(wolf.posX - 8.5) < 4 && Math.abs(wolf.posZ - 8.5) < 4 && Math.abs(wolf.posY - 64) <= 1);
        }
        NbtCompound after = new NbtCompound();
        spawner.writeToNBT(after);
        // After spawning, the delay is drawn again, at least 200 and below 800.
        assertTrue(after.getShort("Delay") >= 200 && after.getShort("Delay") < 800);
    }

    @Test
    public void savesAndLoadsItsEntityAndDelay()
    {
        MinecartSpawner spawner = spawnerIn(new World(1L));
        NbtCompound compound = new NbtCompound();
        spawner.writeToNBT(compound);
        // Replacing the saved delay before loading shows that the loaded spawner reads it rather
        // than keeping its default.
        compound.setShort("Delay", (short)77);
        TileEntity loaded = TileEntity.createAndLoadEntity(compound);
        NbtCompound again = new NbtCompound();
        loaded.writeToNBT(again);
        assertEquals("Chicken", again.getString("EntityId"));
        assertEquals(77, again.getShort("Delay"));
        assertEquals(POS, loaded.getPos());
    }
}
