/*
 * Drives a ghast, an enderman and a cave spider in one world seeded with 1. Mob behaviour runs
 * through updateEntityActionState alone, called by the tick helper, or through goal objects built
 * and stepped by hand. The player helper spawns a player whose attackEntityFrom reports every hit
 * as landed. The ghast helper reseeds the ghast's random generator so the destination it picks
 * repeats run to run. JUnit makes a new instance for each test method, so each test gets its own
 * world.
 */
package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.MoveHelper;
import net.minecraft.entity.monster.Enderman;
import net.minecraft.entity.monster.Ghast;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.projectile.LargeFireball;
import net.minecraft.potion.Potion;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import org.junit.Test;

/** The ghast's and enderman's goals their constructors add, run by the mob's AI tick, and the cave spider's bite. */
public class GhastEndermanCaveSpiderTest {
    private final World world = new World(1L);

    /**
     * Repeats only the mob's AI update, ticks times; zero or a negative count runs nothing.
     */
    private static void tick(MobEntity mob, int ticks) {
        for (int i = 0; i < ticks; i++) {
            mob.updateEntityActionState();
        }
    }

    /**
     * Spawns the player into the shared world so that goals scanning the world can find it; the
     * override returns true without calling the superclass, so hits through it never lower its
     * health.
     */
    private Player player(double x, double y, double z) {
        Player player = new Player(world) {
            @Override
            public boolean attackEntityFrom(DamageSource source, float amount) {
                return true;
            }
        };
        player.setPosition(x, y, z);
        world.spawnEntityInWorld(player);
        return player;
    }

    /**
     * Places the ghast at a block centre 100 up and seeds its generator after construction, which
     * fixes the random choices its goals make.
     */
    private Ghast ghast() {
        Ghast ghast = new Ghast(world);
        ghast.setPosition(0.5D, 100.0D, 0.5D);
        ghast.getRNG().setSeed(1L);
        return ghast;
    }

    @Test
    public void anIdleGhastPicksADestinationNearbyAndKeepsItUntilReached() {
        Ghast ghast = ghast();
        // One AI step is enough for an idle ghast to choose a destination, read back from its move
        // helper.
        tick(ghast, 1);
        MoveHelper move = ghast.getMoveHelper();
        double x = move.getX(), y = move.getY(), z = move.getZ();
        // Each coordinate must lie within 16 of the start, so x must fall in -15.5 to 16.5.
        assertTrue("within 16 blocks each way", Math.abs(x - 0.5D) <= 16.0D && Math.abs(y - 100.0D) <= 16.0D && Math.abs(z - 0.5D) <= 16.0D);
        // Two blocks off the destination along x, three more steps must leave the destination x
        // exactly as it was.
        ghast.setPosition(x + 2.0D, y, z);
        tick(ghast, 3);
        assertEquals("two blocks off: the destination holds", x, move.getX(), 0.0D);
        // Half a block off counts as reached, so within three steps a new destination replaces it;
        // only x is compared.
        ghast.setPosition(x + 0.5D, y, z);
        tick(ghast, 3);
        assertNotEquals("reached: a new destination", x, move.getX(), 0.0D);
    }

    @Test
    public void aGhastFacesItsHeadingThenItsTarget() {
        Ghast ghast = ghast();
        // With no target the facing follows motion: motion along +x gives yaw -90.
        ghast.motionX = 1.0D;
        new llIlllllIllIIll(ghast).tick();
        assertEquals("moving along +x it faces -90", -90.0F, ghast.rotationYaw, 1.0E-4F);
        // The player sits 20 blocks along +z; with motionX still 1 the target decides the facing,
        // giving yaw 0.
        ghast.setAttackTarget(player(0.5D, 100.0D, 20.5D));
        new llIlllllIllIIll(ghast).tick();
        assertEquals("a target along +z: yaw 0", 0.0F, ghast.rotationYaw, 1.0E-4F);
        // The body yaw offset is set to the same value as the yaw.
        assertEquals(ghast.rotationYaw, ghast.renderYawOffset, 0.0F);
    }

    @Test
    public void aGhastWarnsThenShootsALargeFireballAtATargetInSightAndCalmsWhenItIsGone() {
        Ghast ghast = ghast();
        ghast.setAttackTarget(player(20.5D, 100.0D, 0.5D));
        // lIlIlllllIIIlIl is stepped by hand here, not through the ghast's AI update.
        lIlIlllllIIIlIl attack = new lIlIlllllIIIlIl(ghast);
        assertTrue(attack.canUse());
        attack.start();
        // Nineteen ticks: after the tenth the ghast shows its attacking state, yet no fireball
        // exists.
        for (int i = 0; i < 19; i++) {
            attack.tick();
        }
        assertTrue("its shooting face after ten ticks", ghast.isAttacking());
        assertEquals(0, fireballs(ghast));
        // The twentieth tick fires exactly one fireball and clears the attacking flag.
        attack.tick();
        assertEquals(1, fireballs(ghast));
        assertFalse("cooling down", ghast.isAttacking());

        // With the target cleared, canContinueToUse turns false.
        ghast.setAttackTarget(null);
        assertFalse(attack.canContinueToUse());
    }

    /**
     * Counts large fireballs in the world, asserting that each came from the given ghast with
     * explosion power 1; a fireball from any other shooter fails the test instead of being
     * skipped.
     */
    private int fireballs(Ghast shooter) {
        int count = 0;
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof LargeFireball) {
                assertSame(shooter, ((LargeFireball) entity).shootingEntity);
                assertEquals(1, ((LargeFireball) entity).explosionPower);
                count++;
            }
        }
        return count;
    }

    @Test
    public void anEmptyHandedEndermanPicksUpACarriableBlockOnlyWithMobGriefing() {
        // Dirt joins the static carriable set for this test only; the finally block takes it out
        // so later tests see the set unchanged.
        Enderman.carriableBlocks.add(Blocks.DIRT);
        try {
            Enderman enderman = new Enderman(world);
            enderman.setPosition(0.5D, 64.0D, 0.5D);
            enderman.getRNG().setSeed(1L);
            // Fills a 5 by 4 by 5 box around the enderman, 100 blocks, with dirt.
            for (int x = -2; x <= 2; x++) for (int y = 64; y <= 67; y++) for (int z = -2; z <= 2; z++) {
                world.setBlockState(new BlockPos(x, y, z), Blocks.DIRT.getBlockState());
            }
            // With mobGriefing off, 400 steps leave its hands empty: the held state is owned by
            // air.
            world.getGameRules().setOrCreateGameRule("mobGriefing", "false");
            tick(enderman, 400);
            assertEquals(Blocks.AIR, enderman.getHeldBlockState().getOwner());

            // Switching mobGriefing on lets it take a dirt block within 400 more steps.
            world.getGameRules().setOrCreateGameRule("mobGriefing", "true");
            tick(enderman, 400);
            assertEquals(Blocks.DIRT, enderman.getHeldBlockState().getOwner());
            // Counting air in the box: exactly one of the 100 blocks gone shows that once holding
            // a block it takes no more.
            int taken = 0;
            for (int x = -2; x <= 2; x++) for (int y = 64; y <= 67; y++) for (int z = -2; z <= 2; z++) {
                taken += world.getBlockState(new BlockPos(x, y, z)).getOwner() == Blocks.AIR ? 1 : 0;
            }
            assertEquals("full hands take no more", 1, taken);
        } finally {
            Enderman.carriableBlocks.remove(Blocks.DIRT);
        }
    }

    @Test
    public void aCaveSpiderFromTheSpawnerNamePoisonsForLongerOnHarderDifficulty() {
        // Registers entity names so createEntityByName can turn CaveSpider into an instance, cast
        // to lIIIIIIlIIIIIIl.
        EntityList.init();
        lIIIIIIlIIIIIIl spider = (lIIIIIIlIIIIIIl) EntityList.createEntityByName("CaveSpider", world);
        Player player = player(1.5D, 64.0D, 0.5D);
        // On easy the bite still lands, returning true, but adds no poison.
        world.getWorldInfo().setDifficulty(EnumDifficulty.EASY);
        assertTrue(spider.attackEntityAsMob(player));
        assertFalse(player.isPotionActive(Potion.POISON));
        // On hard the same bite poisons for 300 ticks.
        world.getWorldInfo().setDifficulty(EnumDifficulty.HARD);
        spider.attackEntityAsMob(player);
        assertEquals(300, player.getActivePotionEffect(Potion.POISON).getDuration());
        assertEquals(12.0F, spider.getMaxHealth(), 0.0F);
    }
}
