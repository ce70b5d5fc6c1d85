// Stand-in for the game's particle base (a short-lived client entity drawn as a camera-facing quad from the particle texture or an atlas icon); only the members the first commit calls.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class Particle extends Entity {
	/** The camera's place this frame: particles draw relative to it. */
	public static double cameraX, cameraY, cameraZ;
	protected final Random rand = new Random();
	protected int particleAge;
	protected int particleMaxAge = 20;
	protected float particleScale = 1.0F;
	protected float particleGravity;
	protected float particleRed = 1.0F, particleGreen = 1.0F, particleBlue = 1.0F;
	/** The icon drawn (layer 1), else the cell of the 16x16 particle texture (layer 0). */
	protected TextureAtlasSprite particleIcon;
	private int textureIndex;

	protected Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world);
		this.width = this.height = 0.2F;
		this.setPosition(x, y, z);
		this.prevPosX = this.lastTickPosX = x;
		this.prevPosY = this.lastTickPosY = y;
		this.prevPosZ = this.lastTickPosZ = z;
		this.motionX = xSpeed;
		this.motionY = ySpeed;
		this.motionZ = zSpeed;
	}

	/** Ages, falls by its gravity and moves; dies once its age passes the lifetime. */
	public void tick() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		if (this.particleAge++ >= this.particleMaxAge) {
			this.setDead();
		}
		this.motionY -= 0.04D * this.particleGravity;
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.98D;
		this.motionY *= 0.98D;
		this.motionZ *= 0.98D;
	}

	/** Adds a quad facing the camera: (rotationX, 0, rotationYZ) is the camera's right, (rotationXY, rotationZ, rotationXZ) its up. */
	public void render(ChunkRenderBuffer buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		float minU = this.textureIndex % 16 / 16.0F, maxU = minU + 1.0F / 16.0F;
		float minV = this.textureIndex / 16 / 16.0F, maxV = minV + 1.0F / 16.0F;
		if (this.particleIcon != null) {
			minU = this.particleIcon.getMinU();
			maxU = this.particleIcon.getMaxU();
			minV = this.particleIcon.getMinV();
			maxV = this.particleIcon.getMaxV();
		}
		float size = 0.1F * this.particleScale;
		float x = (float) (this.prevPosX + (this.posX - this.prevPosX) * partialTicks - cameraX);
		float y = (float) (this.prevPosY + (this.posY - this.prevPosY) * partialTicks - cameraY);
		float z = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - cameraZ);
		int light = this.getLightColor(partialTicks);
		float brightness = this.getBrightness(partialTicks);
		float red = this.particleRed * brightness, green = this.particleGreen * brightness, blue = this.particleBlue * brightness;
		buffer.pos(x - rotationX * size - rotationXY * size, y - rotationZ * size, z - rotationYZ * size - rotationXZ * size).tex(maxU, maxV).color(red, green, blue, 1.0F).lightmap(light >> 16 & 0xFFFF, light & 0xFFFF).endVertex();
		buffer.pos(x - rotationX * size + rotationXY * size, y + rotationZ * size, z - rotationYZ * size + rotationXZ * size).tex(maxU, minV).color(red, green, blue, 1.0F).lightmap(light >> 16 & 0xFFFF, light & 0xFFFF).endVertex();
		buffer.pos(x + rotationX * size + rotationXY * size, y + rotationZ * size, z + rotationYZ * size + rotationXZ * size).tex(minU, minV).color(red, green, blue, 1.0F).lightmap(light >> 16 & 0xFFFF, light & 0xFFFF).endVertex();
		buffer.pos(x + rotationX * size - rotationXY * size, y - rotationZ * size, z + rotationYZ * size - rotationXZ * size).tex(minU, maxV).color(red, green, blue, 1.0F).lightmap(light >> 16 & 0xFFFF, light & 0xFFFF).endVertex();
	}

	/** The light at the particle packed as sky light times 16 in the high half and block light times 16 in the low. */
	public int getLightColor(float partialTicks) {
		int light = this.world.getLight(new BlockPos(this));
		return light << 20 | light << 4;
	}

	public float getBrightness(float partialTicks) {
		return this.world.getBrightness(new BlockPos(this));
	}

	/** 0: particle texture, 1: atlas icon, 3: draws itself with its own texture. */
	public int getFXLayer() {
		return 0;
	}

	public void setParticleTextureIndex(int index) {
		this.textureIndex = index;
	}

	public void setParticleIcon(TextureAtlasSprite icon) {
		this.particleIcon = icon;
	}

	public void setColor(float red, float green, float blue) {
		this.particleRed = red;
		this.particleGreen = green;
		this.particleBlue = blue;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + ", Pos (" + this.posX + "," + this.posY + "," + this.posZ + "), RGB (" + this.particleRed + "," + this.particleGreen + "," + this.particleBlue + "), Age " + this.particleAge;
	}
}
