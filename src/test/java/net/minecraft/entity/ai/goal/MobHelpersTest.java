package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.world.World;

import org.junit.Test;

public class MobHelpersTest {
    @Test
    public void aiTickTurnsAndWalksTowardThePathAndTheHeadTowardTheLookPoint() {
        PathfinderMob mob = new PathfinderMob(new World());
        mob.setPosition(0.5D, 64.0D, 0.5D);
        mob.prevPosX = mob.posX;
        mob.prevPosZ = mob.posZ;
        mob.getNavigator().tryMoveToXYZ(10.5D, 64.0D, 0.5D, 1.0D);
        mob.getLookHelper().setLookPosition(-9.5D, 64.0D + mob.getEyeHeight(), 0.5D, 10.0F, 40.0F);

        mob.updateEntityActionState();

        // The target lies along +X (yaw -90): the body turns at most 30 degrees, from 0 to 330.
        assertEquals(330.0F, mob.rotationYaw, 0.001F);
        // Walk speed is the request's 1.0 times the movement-speed attribute.
        assertEquals(0.7F, mob.moveForward, 1.0E-6F);
        // The look point lies along -X (yaw 90): the head turns at most 10 degrees; the body of a
        // mob standing still stays where it was.
        assertEquals(10.0F, mob.renderYaw, 0.001F);
        assertEquals(0.0F, mob.renderYawHead, 0.001F);
        assertFalse(mob.getNavigator().isDone());
    }
}
