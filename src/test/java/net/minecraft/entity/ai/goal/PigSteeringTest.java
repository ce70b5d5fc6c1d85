package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.passive.Pig;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class PigSteeringTest {
    /** A pig at (0.5, 64, 0.5) ridden by a player facing yaw 90 with the item in hand. */
    static Player riderOnPig(World world, Pig pig, ItemStack held) {
        pig.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(pig);
        Player player = new Player(world);
        player.inventory.mainInventory[player.inventory.currentItem] = held;
        player.rotationYaw = 90.0F;
        assertTrue(pig.interact(player));
        return player;
    }

    @Test
    public void aPigTurnsTowardsItsRiderOnlyWhileTheRiderHoldsACarrotOnAStick() {
        World world = new World(3L);
        Pig pig = new Pig(world);
        Player player = riderOnPig(world, pig, null);
        pig.updateEntityActionState();
        assertEquals("no carrot on a stick: not steered", 0.0F, pig.rotationYaw, 0.0F);

        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.carrotOnAStick);
        // The goal starts on the selector's next third tick, then turns half the yaw gap a tick, at most 5 degrees.
        pig.updateEntityActionState();
        pig.updateEntityActionState();
        pig.updateEntityActionState();
        assertEquals(5.0F, pig.rotationYaw, 0.001F);
    }

    @Test
    public void aSteeredPigJumpsAtAStepWithRoomAboveIt() {
        World world = new World(3L);
        Pig pig = new Pig(world);
        Player player = riderOnPig(world, pig, new ItemStack(Items.carrotOnAStick));
        player.rotationYaw = 0.0F;
        pig.rotationYaw = 0.0F;
        pig.setAIMoveSpeed(0.25F);
        PanicTraverseGoal goal = pig.getSteeringController();
        // Facing south (+z) near the edge of its block: a block one step ahead at the pig's feet.
        world.setBlockState(new BlockPos(0, 64, 1), Blocks.COBBLESTONE.getBlockState());
        for (int i = 0; i < 200; i++) {
            goal.tick();
            pig.setPosition(0.5D, 64.0D, 0.7D);
        }
        assertTrue(pig.getJumpHelper().takeJump());
        // The same step with a block over it is a wall: no jump.
        world.setBlockState(new BlockPos(0, 65, 1), Blocks.COBBLESTONE.getBlockState());
        goal.tick();
        assertFalse(pig.getJumpHelper().takeJump());
    }
}
