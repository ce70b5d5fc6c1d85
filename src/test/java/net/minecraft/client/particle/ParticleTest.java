package net.minecraft.client.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.main.Main;
import net.minecraft.resources.EnumParticleTypes;

public class ParticleTest extends GameTestBase {
	@Before
	public void clear() {
		mc.effectRenderer.particles.clear();
	}

	/** The world's spawn call reaches the heart's factory; the heart rises, slows and dies after its 16 ticks. */
	@Test
	public void aSpawnedHeartRisesAndDiesAfterItsLifetime() {
		mc.world.spawnParticle(EnumParticleTypes.HEART, 0.5D, 65.0D, 0.5D, 0.0D, 0.0D, 0.0D);
		Particle heart = mc.effectRenderer.particles.get(0);
		assertTrue(heart instanceof DropletParticle);
		launcher.run("tick 16");
		assertTrue(heart.posY > 65.0D && heart.motionY < 0.1D);
		assertEquals(1, mc.effectRenderer.particles.size());
		launcher.run("tick 2");
		assertTrue(mc.effectRenderer.particles.isEmpty());
	}

	/** The huge explosion's emitter sprays six large explosions a tick for 8 ticks, each gone within 9 ticks, and the frame draws them. */
	@Test
	public void theExplosionEmitterSpraysLargeExplosionsThatDrawAndDie() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Main(mc, new PrintStream(out)).run("particle explosion_huge 0.5 66 3.5");
		launcher.run("tick");
		assertEquals(7, mc.effectRenderer.particles.size());
		assertTrue(mc.effectRenderer.particles.get(1) instanceof ExplosionParticle);
		launcher.run("tick 7");
		assertTrue(mc.effectRenderer.particles.stream().noneMatch(p -> p instanceof ExplosionEmitter));
		launcher.frame();
		launcher.run("tick 10");
		assertEquals("particles: 1\n", out.toString().replace("\r", ""));
		assertTrue(mc.effectRenderer.particles.isEmpty());
	}
}
