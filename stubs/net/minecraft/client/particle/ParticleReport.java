// Stand-in for the game's particle manager (the client's effect renderer: a factory for each particle id, the live particles, their tick and their draw by layer, with the crash report of a particle that fails to tick); only the members the first commit calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.CameraView;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.Entity;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.ReportedException;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;

public class ParticleReport {
	private static final ResourceLocation PARTICLE_TEXTURES = new ResourceLocation("textures/particle/particles.png");
	private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
	private final Map<Integer, ParticleFactory> factories = new HashMap<Integer, ParticleFactory>();
	public final List<Particle> particles = new ArrayList<Particle>();

	public ParticleReport() {
		this.registerParticle(EnumParticleTypes.EXPLOSION_HUGE, new ExplosionEmitterFactory());
		this.registerParticle(EnumParticleTypes.EXPLOSION_LARGE, new ExplosionParticleFactory());
		this.registerParticle(EnumParticleTypes.FLAME, new SmokeParticleFactory());
		this.registerParticle(EnumParticleTypes.LAVA, new SmokeParticleFactory2());
		this.registerParticle(EnumParticleTypes.HEART, new DropletParticleFactory());
		this.registerParticle(EnumParticleTypes.VILLAGER_ANGRY, new TintedDropletParticleFactory());
		this.registerParticle(EnumParticleTypes.NOTE, new SpellParticleFactory());
		this.registerParticle(EnumParticleTypes.PORTAL, new FlyingParticleFactory());
		this.registerParticle(EnumParticleTypes.FOOTSTEP, new FootprintParticleFactory());
		this.registerParticle(EnumParticleTypes.BARRIER, new ItemParticleFactory());
		this.registerParticle(EnumParticleTypes.SNOWBALL, new SimpleParticleFactory());
		this.registerParticle(EnumParticleTypes.SLIME, new EffectParticleFactory());
	}

	public void registerParticle(EnumParticleTypes type, ParticleFactory factory) {
		this.factories.put(type.getParticleId(), factory);
	}

	/** Makes the particle of the id through its factory and adds it; null for an id with no factory. */
	public Particle spawnEffectParticle(World world, int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		ParticleFactory factory = this.factories.get(id);
		Particle particle = factory == null ? null : factory.createParticle(id, world, x, y, z, xSpeed, ySpeed, zSpeed, parameters);
		if (particle != null) {
			this.addEffect(particle);
		}
		return particle;
	}

	public void addEffect(Particle particle) {
		this.particles.add(particle);
	}

	/** Ticks every particle (those spawned meanwhile wait for the next tick) and drops the dead ones. */
	public void updateEffects() {
		for (Particle particle : new ArrayList<Particle>(this.particles)) {
			try {
				particle.tick();
			} catch (Throwable t) {
				CrashReport report = CrashReport.makeCrashReport(t, "Ticking Particle");
				CrashReportCategory category = report.addCategory("Particle being ticked");
				category.addDetail("Particle", new ParticleDescriptionCallable(this, particle));
				category.addDetail("Particle Type", new TextureTypeDescriptor(this, particle.getFXLayer()));
				throw new ReportedException(report);
			}
			if (particle.isDead) {
				this.particles.remove(particle);
			}
		}
	}

	/** Draws the particles facing the camera (as the frame's CameraView.update set it): layers 0 and 1 in one batch each on their texture, layer 3 each by itself. */
	public void renderParticles(Entity view, float partialTicks) {
		float rotationX = CameraView.getLookX(), rotationZ = CameraView.getLookY(), rotationYZ = CameraView.getLookZ();
		float rotationXY = CameraView.getSideX(), rotationXZ = CameraView.getSideZ();
		Particle.cameraX = view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks;
		Particle.cameraY = view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks;
		Particle.cameraZ = view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks;
		ChunkRenderBuffer buffer = RenderSystem.getInstance().getBuffer();
		for (int layer : new int[] { 0, 1, 3 }) {
			if (layer != 3) {
				Minecraft.getMinecraft().getTextureManager().bindTexture(layer == 0 ? PARTICLE_TEXTURES : BLOCK_ATLAS);
				buffer.begin(7, DefaultVertexFormats.POSITION_TEX_COLOR);
			}
			for (Particle particle : this.particles) {
				if (particle.getFXLayer() == layer) {
					particle.render(buffer, view, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
				}
			}
			if (layer != 3) {
				RenderSystem.getInstance().draw();
			}
		}
	}
}
