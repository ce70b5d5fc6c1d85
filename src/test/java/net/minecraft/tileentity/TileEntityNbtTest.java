/*
 * Saves tile entities to an NbtCompound and loads them back through
 * TileEntity.createAndLoadEntity, which picks the class from the saved data. The roundTrip helper
 * sets a fixed position first and asserts that class and position survive, so each test checks
 * only its own fields. The piston tests also attach a moving block entity to a World and update
 * it, to see the carried block placed and nearby entities pushed.
 */
package net.minecraft.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.PlankType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.block.BlockOldLog;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class TileEntityNbtTest
{
    private static TileEntity roundTrip(TileEntity tileEntity)
    {
        // A fixed position with a negative z shows that all three coordinates are saved and
        // restored.
        tileEntity.setPos(new BlockPos(3, 70, -2));
        NbtCompound compound = new NbtCompound();
        tileEntity.writeToNBT(compound);
        TileEntity loaded = TileEntity.createAndLoadEntity(compound);
        assertSame(tileEntity.getClass(), loaded.getClass());
        assertEquals(new BlockPos(3, 70, -2), loaded.getPos());
        return loaded;
    }

    @Test
    public void noteBlockKeepsItsPitchWhichWrapsAfterTwentyFour()
    {
        NoteBlockTileEntity note = new NoteBlockTileEntity();
        // The pitch cycles through 25 values, 0 to 24, so 27 increments leave 27 mod 25 = 2.
        for (int i = 0; i < 27; ++i)
        {
            note.incrementPitch();
        }
        assertEquals(2, note.note);
        assertEquals(2, ((NoteBlockTileEntity)roundTrip(note)).note);

        NbtCompound compound = new NbtCompound();
        note.writeToNBT(compound);
        // The saved note is overwritten with 40, outside 0 to 24. Loading gives 24, so the value
        // is clamped rather than wrapped, since wrapping would give 40 mod 25 = 15.
        compound.setByte("note", (byte)40);
        NoteBlockTileEntity loaded = new NoteBlockTileEntity();
        loaded.readFromNBT(compound);
        assertEquals(24, loaded.note);
    }

    @Test
    public void comparatorKeepsItsOutputSignal()
    {
        SignalMobSpawner comparator = new SignalMobSpawner();
        comparator.setOutputSignal(11);
        assertEquals(11, ((SignalMobSpawner)roundTrip(comparator)).getOutputSignal());
    }

    @Test
    public void movingPistonKeepsItsBlockAndPlacesItWhenTheMoveEnds()
    {
        // A birch log state is used so the check shows the exact state, variant included, comes
        // back.
        NodeAttributes birch = Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.BIRCH);
        BlockEntityPiston moving = (BlockEntityPiston)roundTrip(new BlockEntityPiston(birch, Facing.EAST, true, false));
        assertSame(birch, moving.getBlockState());
        assertSame(Facing.EAST, moving.getFacing());
        assertTrue(moving.isExtending());

        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.PISTON_EXTENSION.getBlockState());
        world.setTileEntity(pos, moving);
        // After one update, getXOffset at partial tick 1 is -0.5, so the block is drawn half a
        // block west of its target.
        moving.update();
        assertEquals(-0.5F, moving.getXOffset(1.0F), 0.0F);
        // Two more updates finish the move: the carried state replaces the moving-piston block and
        // the block entity is removed.
        moving.update();
        moving.update();
        assertSame(birch, world.getBlockState(pos));
        assertNull(world.getTileEntity(pos));
    }

    @Test
    public void anExtendingPistonHeadPushesAnEntityAndASlimeBlockLaunchesIt()
    {
        World world = new World();
        for (NodeAttributes moved : new NodeAttributes[] {Blocks.PISTON_HEAD.getBlockState(), Blocks.SLIME_BLOCK.getBlockState()})
        {
            // The two runs use z 0 and z 4, so the piston head and the slime block don't reach
            // each other's entity.
            BlockPos pos = new BlockPos(0, 64, moved.getOwner() == Blocks.SLIME_BLOCK ? 4 : 0);
            // The entity sits at x 0.7, inside the moving block's space.
            EntityItem entity = new EntityItem(world, 0.7D, 64.0D, pos.getZ() + 0.5D, null);
            world.spawnEntityInWorld(entity);
            world.setBlockState(pos, Blocks.PISTON_EXTENSION.getBlockState());
            BlockEntityPiston moving = new BlockEntityPiston(moved, Facing.EAST, true, true);
            world.setTileEntity(pos, moving);
            moving.update();
            // After one update the piston head leaves motionX at 0, while the slime block sets it
            // to 1.
            assertEquals(moved.getOwner() == Blocks.SLIME_BLOCK ? 1.0D : 0.0D, entity.motionX, 0.0D);
        }
    }

    @Test
    public void bannerKeepsItsBaseAndPatternsAndSkipsUnknownOnes()
    {
        NbtList patterns = new NbtList();
        for (String hash : new String[] {"b", "nosuch"})
        {
            NbtCompound pattern = new NbtCompound();
            pattern.setString("Pattern", hash);
            pattern.setInteger("Color", 1);
            patterns.appendTag(pattern);
        }
        NbtCompound saved = new NbtCompound();
        saved.setString("id", "Banner");
        // The base color 4 and both pattern entries are written into the compound.
        BannerTileEntity.writePatterns(saved, 4, patterns);
        BannerTileEntity banner = (BannerTileEntity)roundTrip(TileEntity.createAndLoadEntity(saved));

        assertEquals(4, banner.getBaseColor());
        // The raw list keeps both entries, but only known patterns count toward the key, the types
        // and the colors.
        assertEquals(2, banner.getPatterns().tagCount());
        assertEquals("b4b1", banner.getPatternKey());
        assertEquals(2, banner.getPatternTypes().size());
        // Index 1 is the first added pattern, since the base takes index 0, and its color 1 is
        // read through byInvertedMeta.
        assertSame(DyeColor.byInvertedMeta(1), banner.getDyeColors().get(1));
    }
}
