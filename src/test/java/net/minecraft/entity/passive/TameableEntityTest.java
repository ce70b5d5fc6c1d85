/*
 * Checks two owner-guarding target goals on a tameable entity and that its owner survives NBT. The
 * defend goal turns on whatever hurt the owner, and the help goal on whatever the owner attacked.
 * ticksExisted is raised before each owner event, and a goal fires once per event, as the repeated
 * canUse check shows. The pet must be tamed and given an owner id before either goal finds the
 * owner.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.World;

import org.junit.Test;

public class TameableEntityTest {
    /**
     * An anonymous subclass with no child lets the abstract entity be built; spawning it lets
     * owner and target lookups find it in the world.
     */
    private static TameableEntity pet(World world) {
        TameableEntity pet = new TameableEntity(world) {
            @Override
            public AgeableMob createChild(AgeableMob mate) {
                return null;
            }
        };
        world.spawnEntityInWorld(pet);
        return pet;
    }

    @Test
    public void aTamedPetGoesForWhatHitItsOwnerAndWhatItsOwnerHitsAndKeepsItsOwnerThroughNbt() {
        World world = new World(1L);
        Player owner = new Player(world);
        world.spawnEntityInWorld(owner);
        TameableEntity pet = pet(world);
        pet.setPosition(1.0D, 0.0D, 0.0D);
        OwnerHurtByTargetGoal defend = new OwnerHurtByTargetGoal(pet);
        OwnerHurtTargetGoal help = new OwnerHurtTargetGoal(pet);
        TameableEntity attacker = pet(world);
        attacker.setPosition(2.0D, 0.0D, 0.0D);
        owner.ticksExisted = 10;
        // The attacker is recorded as having hurt the owner.
        owner.setRevengeTarget(attacker);
        assertFalse("an untamed pet does not defend", defend.canUse());

        pet.setTamed(true);
        // The owner is linked by UUID string, and getOwnerEntity resolves it to the player spawned
        // above.
        pet.setOwnerId(owner.getUniqueID().toString());
        assertSame(owner, pet.getOwnerEntity());
        assertTrue(pet.isOnSameTeam(owner));
        assertTrue(defend.canUse());
        defend.start();
        assertSame(attacker, pet.getAttackTarget());
        assertFalse("one hit on the owner retargets once", defend.canUse());

        TameableEntity hit = pet(world);
        hit.setPosition(3.0D, 0.0D, 0.0D);
        // A later tick marks the owner's attack as a new event for the help goal.
        owner.ticksExisted = 20;
        owner.attackTargetEntity(hit);
        assertTrue(help.canUse());
        help.start();
        assertSame(hit, pet.getAttackTarget());

        // Sitting is set before the write so the round trip can be checked for it.
        pet.setSitting(true);
        NbtCompound tag = new NbtCompound();
        pet.writeEntityToNBT(tag);
        // The tag is read into another spawned pet; its owner still resolves because the player is
        // still in the world.
        TameableEntity loaded = pet(world);
        loaded.readEntityFromNBT(tag);
        assertTrue(loaded.isTamed());
        assertTrue(loaded.isSitting());
        assertSame(owner, loaded.getOwnerEntity());
    }
}
