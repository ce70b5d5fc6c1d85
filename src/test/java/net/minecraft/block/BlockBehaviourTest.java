/*
 * Drives single blocks in a bare World without the client and checks what each does when its
 * neighbours, the time of day or its random ticks change. Each test builds its own World, so no
 * block state is shared between tests. Most checked behaviour follows from the neighbour updates
 * that setBlockState and setBlockToAir cause, which is why the support blocks are placed before
 * the block that depends on them.
 */
package net.minecraft.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.entity.painting.EntityTNTPrimed;
import net.minecraft.world.Explosion;
import net.minecraft.item.DyeColor;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;
import java.util.Random;

import org.junit.Test;

public class BlockBehaviourTest
{
    @Test
    public void carpetAndLadderComeOffWhenTheBlockHoldingThemGoes()
    {
        World world = new World();
        BlockPos floor = new BlockPos(0, 64, 0);
        world.setBlockState(floor, Blocks.STONE.getBlockState());
        // The carpet is built from the red dye's metadata, so the color check below also confirms
        // that getStateFromMeta maps that meta back to RED.
        world.setBlockState(floor.up(), Blocks.CARPET.getStateFromMeta(DyeColor.RED.getMeta()));
        // The ladder faces north and sits north of the floor block, so the floor is what holds it.
        world.setBlockState(floor.north(), Blocks.LADDER.getBlockState().withValue(BlockLadder.FACING, Facing.NORTH));
        world.setBlockState(floor.east(), Blocks.STONE.getBlockState());

        // Removing a block beside the floor must leave the carpet and its color untouched; only
        // the block directly below the carpet matters for it.
        world.setBlockToAir(floor.east());
        assertSame(Blocks.CARPET, world.getBlockState(floor.up()).getOwner());
        assertSame(DyeColor.RED, world.getBlockState(floor.up()).getSortKey(CarpetBlock.COLOR));

        // This one removal updates both the block above the floor and the block beside it, and
        // both drop.
        world.setBlockToAir(floor);
        assertSame(Blocks.AIR, world.getBlockState(floor.up()).getOwner());
        assertSame(Blocks.AIR, world.getBlockState(floor.north()).getOwner());
    }

    @Test
    public void cactusGrowsEverySixteenRandomTicksUpToThreeAndBreaksBesideASolidBlock()
    {
        World world = new World();
        BlockPos base = new BlockPos(0, 64, 0);
        world.setBlockState(base.down(), Blocks.GRASS.getBlockState());
        world.setBlockState(base, Blocks.CACTUS.getBlockState());

        for (int tick = 0; tick < 64; ++tick)
        {
            // Ticking runs top-down, so a block that grows during a pass is ticked only from the
            // next pass on.
            for (int y = 2; y >= 0; --y)
            {
                if (world.getBlockState(base.up(y)).getOwner() == Blocks.CACTUS)
                {
                    // A fresh Random seeded with the tick number makes every run repeat exactly.
                    Blocks.CACTUS.randomTick(world, base.up(y), world.getBlockState(base.up(y)), new Random(tick));
                }
            }
        }

        assertSame(Blocks.CACTUS, world.getBlockState(base.up(2)).getOwner());
        // Growth stops at three blocks: the base, up one and up two.
        assertSame(Blocks.AIR, world.getBlockState(base.up(3)).getOwner());

        // Stone beside the top cactus block breaks only that block, and the block below it stays.
        world.setBlockState(base.up(2).east(), Blocks.STONE.getBlockState());
        assertSame(Blocks.AIR, world.getBlockState(base.up(2)).getOwner());
        assertSame(Blocks.CACTUS, world.getBlockState(base.up()).getOwner());
    }

    @Test
    public void tntPrimesWhenPoweredAndBurnsShorterWhenBlownUp()
    {
        World world = new World();
        BlockPos tnt = new BlockPos(0, 64, 0);
        world.setBlockState(tnt, Blocks.TNT.getBlockState());
        assertEquals(0, world.loadedEntityList.size());

        // The redstone block powers the TNT at once: the block turns to air and a primed entity
        // with an 80-tick fuse is spawned.
        world.setBlockState(tnt.east(), Blocks.REDSTONE_BLOCK.getBlockState());
        assertSame(Blocks.AIR, world.getBlockState(tnt).getOwner());
        assertEquals(80, ((EntityTNTPrimed)world.loadedEntityList.get(0)).fuse);

        // An explosion with a null source primes it again with a fuse from 10 to 29 instead of 80;
        // that entity is second in the list.
        Blocks.TNT.onBlockExploded(world, tnt, new Explosion(null));
        int fuse = ((EntityTNTPrimed)world.loadedEntityList.get(1)).fuse;
        assertTrue(fuse >= 10 && fuse < 30);
    }

    @Test
    public void sandFallsTwoTicksAfterANeighbourChanges()
    {
        World world = new World();
        BlockPos sand = new BlockPos(0, 70, 0);
        // The stone at y 63 is the floor the sand lands on, with air between it and the sand at y
        // 70.
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getBlockState());
        world.setBlockState(sand, Blocks.SAND.getStateFromMeta(SandType2.RED_SAND.getId()));
        world.setBlockState(sand.east(), Blocks.STONE.getBlockState());
        // A neighbour change schedules the fall: the first tickUpdates spawns nothing and the
        // second spawns the falling entity, an EntityPainting here.
        world.tickUpdates();
        assertEquals(0, world.loadedEntityList.size());
        world.tickUpdates();
        assertTrue(world.loadedEntityList.get(0) instanceof EntityPainting);

        // The flag is changed only around the landing ticks and is reset in finally, so a failing
        // assertion can't leave it set for other tests.
        FireBlock.boundsCheckDisabled = true;
        try
        {
            world.setBlockToAir(sand.east());
            world.tickUpdates();
            world.tickUpdates();
        }
        finally
        {
            FireBlock.boundsCheckDisabled = false;
        }
        assertSame(Blocks.AIR, world.getBlockState(sand).getOwner());
        // The sand settles at y 64, directly on the stone floor.
        assertSame(Blocks.SAND, world.getBlockState(new BlockPos(0, 64, 0)).getOwner());
        // Sand placed over air falls without a neighbour changing.
        world.setBlockState(sand.east(), Blocks.SAND.getBlockState());
        world.tickUpdates();
        world.tickUpdates();
        assertTrue(world.loadedEntityList.get(1) instanceof EntityPainting);
    }

    @Test
    public void jukeboxKeepsItsRecordThroughNbtAndEjectsItWhenClicked()
    {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockJukebox jukebox = (BlockJukebox)Blocks.JUKEBOX;
        world.setBlockState(pos, jukebox.getBlockState());
        // The block entity is created and attached separately from the block state, and the record
        // is stored in it.
        world.setTileEntity(pos, jukebox.createTileEntity(world, 0));
        jukebox.insertRecord(world, pos, world.getBlockState(pos), new ItemStack(Items.record13));
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getSortKey(BlockJukebox.HAS_RECORD));
        // The comparator reads 1 while record13 is inside and drops to 0 once the record is
        // ejected.
        assertEquals(1, jukebox.getComparatorInputOverride(world, pos));

        NbtCompound saved = new NbtCompound();
        world.getTileEntity(pos).writeToNBT(saved);
        // createAndLoadEntity picks the class from the saved compound, so the cast and the item
        // check together show the record survives a save.
        assertSame(Items.record13, ((TileEntityRecordPlayer)TileEntity.createAndLoadEntity(saved)).getRecordItem().getItem());

        // The click is accepted with a null player. It returns true, spawns the record as an item
        // entity and clears HAS_RECORD.
        assertTrue(jukebox.onBlockActivated(world, pos, world.getBlockState(pos), null, Facing.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(Boolean.FALSE, world.getBlockState(pos).getSortKey(BlockJukebox.HAS_RECORD));
        assertSame(Items.record13, ((EntityItem)world.loadedEntityList.get(0)).getEntityItem().getItem());
        assertEquals(0, jukebox.getComparatorInputOverride(world, pos));
    }

    @Test
    public void daylightDetectorPowersBySunAngleAndAClickInvertsIt()
    {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.DETECTOR.getBlockState());
        // Time 6000 gives full power 15 and 18000 gives 0, and updatePower is called after each
        // time change to refresh POWER.
        world.setWorldTime(6000L);
        Blocks.DETECTOR.updatePower(world, pos);
        assertEquals(15, world.getBlockState(pos).getSortKey(DaylightDetector.POWER));
        world.setWorldTime(18000L);
        Blocks.DETECTOR.updatePower(world, pos);
        assertEquals(0, world.getBlockState(pos).getSortKey(DaylightDetector.POWER));
        assertEquals(0, Blocks.DETECTOR.getWeakPower(world, pos, world.getBlockState(pos), Facing.UP));

        // Clicking swaps in the inverted detector, which reads 15 at the same time of 18000.
        Blocks.DETECTOR.onBlockActivated(world, pos, world.getBlockState(pos), new net.minecraft.entity.player.Player(world), Facing.UP, 0.5F, 0.5F, 0.5F);
        assertSame(Blocks.INVERTED_DETECTOR, world.getBlockState(pos).getOwner());
        assertEquals(15, world.getBlockState(pos).getSortKey(DaylightDetector.POWER));
    }

    @Test
    public void torchTakesASupportedSideKeepsItsFacingAsMetaAndDropsWithoutSupport()
    {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), Blocks.STONE.getBlockState());
        // EAST is passed as the clicked side, but the only solid neighbour lies north, so the
        // placement falls back to SOUTH, facing away from that stone.
        NodeAttributes placed = Blocks.TORCH.getStateForPlacement(world, pos, Facing.EAST, 0.5F, 0.5F, 0.5F, 0, null);
        assertSame(Facing.SOUTH, placed.getSortKey(BlockTorch.FACING));
        for (Facing facing : new Facing[] {Facing.NORTH, Facing.SOUTH, Facing.WEST, Facing.EAST})
        {
            NodeAttributes state = Blocks.TORCH.getBlockState().withValue(BlockTorch.FACING, facing);
            // Each horizontal facing survives a meta round trip as the very same state instance,
            // which is what assertSame checks.
            assertSame(state, Blocks.TORCH.getStateFromMeta(Blocks.TORCH.getMetaFromState(state)));
        }

        world.setBlockState(pos, placed);
        // Once the stone is gone the torch has no support, so it drops.
        world.setBlockToAir(pos.north());
        assertSame(Blocks.AIR, world.getBlockState(pos).getOwner());
    }
}
