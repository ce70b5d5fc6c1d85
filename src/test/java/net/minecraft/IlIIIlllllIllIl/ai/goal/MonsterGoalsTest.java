/*
 * Builds mobs in one shared world and runs their goals through updateEntityActionState. The
 * guardian is built as a Monster and the silverfish as a PoisonBiteMonster, and their goals come
 * from their constructors. Players come from a helper that records each hit into the hits list as
 * damage type and amount. Tests assert on that list and on mob state: the guardian's near-target
 * release and charged beam, the blaze's wind-up and fireball, the enderman's aggression gate, the
 * pig zombie anger predicate, and the silverfish hiding in stone and waking.
 */
package net.minecraft.IlIIIlllllIllIl.ai.goal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.MonsterEggBlock;
import net.minecraft.block.MonsterEggType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.Blaze;
import net.minecraft.entity.monster.Enderman;
import net.minecraft.entity.monster.Monster;
import net.minecraft.entity.monster.PigZombie;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

/** The goals the guardian, blaze, enderman and silverfish add in their constructors, run by their goal selectors. */
public class MonsterGoalsTest {
    private final World world = new World(1L);
    /**
     * Each hit on a helper player adds one entry in order, such as "mob 2.0"; each test method
     * gets a new list.
     */
    private final List<String> hits = new ArrayList<String>();

    /**
     * Players stand on the mobs' row at z 0.5 and y 64, so the distance is x minus 0.5: 2.5 is two
     * blocks away.
     */
    private Player player(double x) {
        Player player = new Player(world) {
            @Override
            public boolean attackEntityFrom(DamageSource source, float amount) {
                hits.add(source.damageType + " " + amount);
                return true;
            }
        };
        player.setPosition(x, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        return player;
    }

    private static void tick(net.minecraft.entity.MobEntity mob, int ticks) {
        for (int i = 0; i < ticks; i++) {
            mob.updateEntityActionState();
        }
    }

    @Test
    public void aGuardianDropsATargetWithinThreeBlocksAndBeamsAFartherOneWhenCharged() {
        Monster guardian = new Monster(world);
        guardian.setPosition(0.5D, 64.0D, 0.5D);
        guardian.setAttackTarget(player(2.5D));
        // A target two blocks off, within three, is dropped within two steps.
        tick(guardian, 2);
        assertNull("a plain guardian lets go of a near target", guardian.getAttackTarget());

        // Six blocks away the target is kept, and no hit lands in the first 80 steps while the
        // beam charges.
        Player far = player(6.5D);
        guardian.setAttackTarget(far);
        tick(guardian, 80);
        assertTrue("the beam is still charging", hits.isEmpty());
        // Within 15 more steps the beam lands, magic damage 1 and then mob damage 2 in that order,
        // and the target is cleared.
        tick(guardian, 15);
        assertEquals("[indirectMagic 1.0, mob 2.0]", hits.toString());
        assertNull(guardian.getAttackTarget());
    }

    @Test
    public void aBlazeChargesThenShootsAFireballAndCalmsWhenItsTargetDies() {
        Blaze blaze = new Blaze(world);
        blaze.setPosition(0.5D, 64.0D, 0.5D);
        Player target = player(10.5D);
        blaze.setAttackTarget(target);
        // One step with a target ten blocks away sets the charged flag.
        tick(blaze, 1);
        assertTrue(blaze.isCharged());
        // After 60 steps in all there is no fireball; the 61st step shoots one.
        tick(blaze, 59);
        assertEquals(0, fireballs());
        tick(blaze, 1);
        assertEquals("one fireball after the 60-tick wind-up", 1, fireballs());

        // With the target dead, the next step stops the goal and clears the charged flag.
        target.setDead();
        tick(blaze, 1);
        assertFalse("no live target: the goal stops", blaze.isCharged());
    }

    /**
     * Counts every small fireball in the world, whoever shot it.
     */
    private int fireballs() {
        int count = 0;
        for (Entity entity : world.loadedEntityList) {
            count += entity instanceof EntitySmallFireball ? 1 : 0;
        }
        return count;
    }

    @Test
    public void anEndermanTargetsPlayersOnlyWhileAggressive() {
        Enderman enderman = new Enderman(world);
        enderman.setPosition(0.5D, 64.0D, 0.5D);
        Player player = player(5.5D);
        // Sixty steps without aggression give no target, though a player stands five blocks away.
        tick(enderman, 60);
        assertNull(enderman.getAttackTarget());
        // Once aggressive is set, 600 steps are allowed for it to take the player as its target.
        enderman.aggressive = true;
        tick(enderman, 600);
        assertSame(player, enderman.getAttackTarget());
    }

    @Test
    public void onlyAnAngryPigZombiePassesTheTargetPredicate() {
        // The predicate is built on an enderman's NearestAttackableTargetGoal aimed at Player; a
        // calm pig zombie fails it and one at anger level 400 passes.
        ValidTargetPredicate predicate = new ValidTargetPredicate(new NearestAttackableTargetGoal(new Enderman(world), Player.class, false));
        PigZombie pigZombie = new PigZombie(world);
        assertFalse(predicate.apply(pigZombie));
        pigZombie.angerLevel = 400;
        assertTrue(predicate.apply(pigZombie));
    }

    @Test
    public void aSilverfishWithoutATargetHidesInTheStoneBesideIt() {
        PoisonBiteMonster silverfish = new PoisonBiteMonster(world);
        silverfish.setPosition(0.5D, 64.0D, 0.5D);
        silverfish.onGround = true;
        BlockPos at = new BlockPos(0, 64, 0);
        // Cobblestone goes on every side Facing lists, so every neighbour of its block is stone.
        for (Facing facing : Facing.values()) {
            world.setBlockState(at.offset(facing), Blocks.COBBLESTONE.getBlockState());
        }
        silverfish.setAttackTarget(player(5.5D));
        // A seed whose first roll of ten is 0: the hiding check passes on the first try.
        silverfish.getRNG().setSeed(seedRollingZero());
        // With a target set it stays out of the stone: one step leaves it alive.
        tick(silverfish, 1);
        assertFalse("it keeps to its target", silverfish.isDead);

        // Without a target, three steps let it hide: it is dead, and exactly one neighbour is now
        // a cobblestone monster egg.
        silverfish.setAttackTarget(null);
        tick(silverfish, 3);
        assertTrue(silverfish.isDead);
        int infested = 0;
        for (Facing facing : Facing.values()) {
            if (world.getBlockState(at.offset(facing)).getOwner() == Blocks.MONSTER_EGG) {
                infested++;
                assertEquals(MonsterEggType.COBBLESTONE, world.getBlockState(at.offset(facing)).getSortKey(MonsterEggBlock.VARIANT));
            }
        }
        assertEquals(1, infested);
    }

    /**
     * Tries seeds 0, 1, 2 and so on with a fresh java.util.Random each time and returns the first
     * whose first nextInt(10) is 0, which is the smallest such non-negative seed.
     */
    private static long seedRollingZero() {
        long seed = 0L;
        while (new java.util.Random(seed).nextInt(10) != 0) {
            seed++;
        }
        return seed;
    }

    @Test
    public void aHurtSilverfishWakesTheSilverfishHiddenNearbyAfterTwentyTicks() {
        PoisonBiteMonster silverfish = new PoisonBiteMonster(world);
        silverfish.setPosition(0.5D, 64.0D, 0.5D);
        // A stone brick monster egg one block up and a few blocks from the silverfish.
        BlockPos hidden = new BlockPos(3, 65, -2);
        world.setBlockState(hidden, Blocks.MONSTER_EGG.getBlockState().withValue(MonsterEggBlock.VARIANT, MonsterEggType.STONEBRICK));
        world.getGameRules().setOrCreateGameRule("mobGriefing", "false");
        // A fall hit of 1 starts the waking; ten steps later the egg is still there.
        silverfish.attackEntityFrom(DamageSource.FALL, 1.0F);
        tick(silverfish, 10);
        assertEquals(Blocks.MONSTER_EGG, world.getBlockState(hidden).getOwner());
        // After 25 steps in all, past the twenty-step delay, the egg has become plain stone brick.
        tick(silverfish, 15);
        assertEquals("without mob griefing the block turns back to its plain stone", Blocks.STONEBRICK.getBlockState(), world.getBlockState(hidden));
    }
}
