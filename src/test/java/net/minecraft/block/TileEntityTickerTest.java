/*
 * Runs a TileEntityTicker, made from a block, a world and a position, once before and once after a
 * tile entity is placed there. Two small helpers record what happens: Ticking counts its update
 * calls and Host adds up the event ids it receives.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ITickable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Test;

public class TileEntityTickerTest {
    static class Ticking extends TileEntity implements ITickable {
        /**
         * Number of times update has run.
         */
        int updates;

        @Override
        public void update() {
            updates++;
        }
    }

    static class Host extends Block {
        /**
         * Sum of the ids passed to triggerEvent; with id 1 it also equals the number of events.
         */
        int events;

        Host() {
            super(Material.GLASS);
        }

        @Override
        public boolean triggerEvent(World world, BlockPos pos, NodeAttributes state, int id, int param) {
            events += id;
            return true;
        }
    }

    @Test
    public void updatesTheTileEntityFoundWhenRunAndThenSignalsItsBlock() {
        World world = new World(1L);
        BlockPos pos = new BlockPos(0, 64, 0);
        Host host = new Host();
        // The ticker looks up the tile entity each time it runs, as the second run finds one that
        // was set after the ticker was made.
        TileEntityTicker ticker = new TileEntityTicker(host, world, pos);
        world.setBlockState(pos, host.getBlockState());
        ticker.run();
        assertEquals("no tile entity there yet: nothing happens", 0, host.events);
        Ticking tile = new Ticking();
        world.setTileEntity(pos, tile);
        ticker.run();
        assertEquals(1, tile.updates);
        // A single run updates the tile once and fires one event whose ids add up to 1.
        assertEquals(1, host.events);
    }
}
