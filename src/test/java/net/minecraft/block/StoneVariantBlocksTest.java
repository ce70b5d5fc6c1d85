/*
 * Checks the meta and state conversion of the sandstone, red sandstone and quartz blocks, then how
 * a quartz pillar is oriented when placed and what it drops. Every call goes straight to the
 * blocks in Blocks; the only world is the one passed to getStateForPlacement.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class StoneVariantBlocksTest {
    @Test
    public void eachKindsMetaReadsBackAsThatKind() {
        // Sandstone kinds use metas 0 to 2 and quartz 0 to 4, and each must come back unchanged
        // after going to a state and back.
        for (int meta = 0; meta < 3; meta++) {
            assertEquals(meta, Blocks.SANDSTONE.getMetaFromState(Blocks.SANDSTONE.getStateFromMeta(meta)));
            assertEquals(meta, Blocks.RED_SANDSTONE.getMetaFromState(Blocks.RED_SANDSTONE.getStateFromMeta(meta)));
        }
        for (int meta = 0; meta < 5; meta++) {
            assertEquals(meta, Blocks.QUARTZ_BLOCK.getMetaFromState(Blocks.QUARTZ_BLOCK.getStateFromMeta(meta)));
        }
        assertSame(SandType.SMOOTH, Blocks.RED_SANDSTONE.getStateFromMeta(2).getSortKey(SandBlock.TYPE));
    }

    @Test
    public void pillarFollowsTheClickedFaceAndDropsAsTheOnePillarItem() {
        // The item's meta is the Y pillar, but clicking an EAST face turns it into the X pillar;
        // the hit offsets are all zero and no placer is given.
        NodeAttributes pillar = Blocks.QUARTZ_BLOCK.getStateForPlacement(new World(1L), BlockPos.ORIGIN, Facing.EAST, 0F, 0F, 0F, QuartzVariant.LINES_Y.getMetadata(), null);
        assertSame(QuartzVariant.LINES_X, pillar.getSortKey(QuartzBlock.VARIANT));
        // Whatever axis the pillar was placed on, it drops with the Y pillar's meta.
        assertEquals(QuartzVariant.LINES_Y.getMetadata(), Blocks.QUARTZ_BLOCK.damageDropped(pillar));
        // Sandstone meta 2 drops with the id of BlockKind.SMOOTH.
        assertEquals(BlockKind.SMOOTH.getId(), Blocks.SANDSTONE.damageDropped(Blocks.SANDSTONE.getStateFromMeta(2)));
    }
}
