/*
 * Checks the dungeon generator on a solid stone block with one tunnel cut into it. With the
 * opening, it builds a cobblestone room around a mob spawner. With the tunnel refilled, it returns
 * false and leaves the centre as it was.
 */
package net.minecraft.world.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.MinecartSpawner;
import net.minecraft.world.World;

import org.junit.Test;

public class DungeonFeatureTest
{
    /** Stone from y 60 to 70, with a tunnel along +x at z 0 that opens one gap in the room's wall. */
    private static World rockWithTunnel()
    {
        World world = new World(1L);
        for (int x = -6; x <= 6; ++x)
            for (int z = -6; z <= 6; ++z)
                for (int y = 60; y <= 70; ++y)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getBlockState());
        // The tunnel runs along z 0 from x 1 to 6, two blocks high at y 64 and 65, and reaches
        // from the room's centre out to the edge of the stone.
        for (int x = 1; x <= 6; ++x)
        {
            world.setBlockToAir(new BlockPos(x, 64, 0));
            world.setBlockToAir(new BlockPos(x, 65, 0));
        }
        return world;
    }

    @Test
    public void dungeonIsACobbleRoomAroundASpawner()
    {
        World world = rockWithTunnel();
        BlockPos pos = new BlockPos(0, 64, 0);
        // A fixed seed keeps the room and the spawner choice the same on every run.
        assertTrue(new DungeonFeature().generate(world, new Random(3L), pos));

        assertSame(Blocks.MOB_SPAWNER, world.getBlockState(pos).getOwner());
        NbtCompound tag = new NbtCompound();
        ((MinecartSpawner)world.getTileEntity(pos)).getSpawner().writeToNbt(tag);
        // The spawner's type is read back by writing it to NBT, and it must be one of the three
        // listed entity ids.
        assertTrue(Arrays.asList("Skeleton", "Zombie", "Spider").contains(tag.getString("EntityId")));
        assertTrue(world.isAirBlock(pos.up()));
        Block floor = world.getBlockState(pos.down()).getOwner();
        assertTrue(floor == Blocks.COBBLESTONE || floor == Blocks.MOSSY_COBBLESTONE);
        // The cell four above the spawner is still stone, so the room does not reach that high at
        // the centre.
        assertSame(Blocks.STONE, world.getBlockState(pos.up(4)).getOwner());
    }

    @Test
    public void closedRockGetsNoDungeon()
    {
        World world = rockWithTunnel();
        for (int x = 1; x <= 6; ++x)
        {
            world.setBlockState(new BlockPos(x, 64, 0), Blocks.STONE.getBlockState());
            world.setBlockState(new BlockPos(x, 65, 0), Blocks.STONE.getBlockState());
        }
        assertFalse(new DungeonFeature().generate(world, new Random(3L), new BlockPos(0, 64, 0)));
        // After a failed attempt the centre is still stone, so no spawner was placed.
        assertSame(Blocks.STONE, world.getBlockState(new BlockPos(0, 64, 0)).getOwner());
    }
}
