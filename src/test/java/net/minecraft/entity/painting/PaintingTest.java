/*
 * Checks a painting entity end to end: it can be placed only once a block stands at its hanging
 * position, it keeps motive, position and facing through an NBT write and read, and a hit drops an
 * item only when the attacker is not invulnerable. The saved copy is loaded into a second
 * painting, so each of the two can be attacked on its own.
 */
package net.minecraft.entity.painting;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class PaintingTest {
    @Test
    public void hangsOnAWallKeepsItsMotiveThroughNbtAndDropsOnlyForVulnerablePlayers() {
        World world = new World(1L);
        BlockPos wall = new BlockPos(0, 70, 0);
        Painting painting = new Painting(world, wall, Facing.NORTH);
        // The world starts empty, so no block stands at the wall position until stone is set
        // there.
        assertFalse("nothing to hang on", painting.canPlace());
        world.setBlockState(wall, Blocks.STONE.getBlockState());
        assertTrue(painting.canPlace());

        NbtCompound tag = new NbtCompound();
        painting.writeEntityToNBT(tag);
        Painting loaded = new Painting(world);
        loaded.readEntityFromNBT(tag);
        // The painting was built without naming a motive, so KEBAB is the motive the constructor
        // gives it, and that is what reads back.
        assertEquals(Motive.KEBAB, loaded.motive);
        assertEquals(wall, loaded.getHangingPosition());
        assertEquals(Facing.NORTH, loaded.facingDirection);

        Player creative = new Player(world);
        creative.abilities.invulnerable = true;
        painting.attackEntityFrom(DamageSource.causeMobDamage(creative), 1.0F);
        assertTrue(painting.isDead);
        // An invulnerable attacker removes the painting without spawning any entity, so the world
        // list stays empty.
        assertTrue(world.loadedEntityList.isEmpty());
        loaded.attackEntityFrom(DamageSource.causeMobDamage(new Player(world)), 1.0F);
        // A hit from a plain player drops the painting as an item, the first entity the world
        // receives.
        assertTrue(world.loadedEntityList.get(0) instanceof EntityItem);
    }
}
