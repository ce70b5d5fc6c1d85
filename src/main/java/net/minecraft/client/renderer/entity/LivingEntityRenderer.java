package net.minecraft.client.renderer.entity;

import app.client.ClientMain;
import app.client.feature.ModuleManager;
import app.proximity.FieldAccessor;
import app.proximity.GameAccess;

import com.google.common.collect.Lists;

import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.glstate.ArrayHelper;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSettings;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.SkinType;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.MathHelper;
import net.minecraft.scoreboard.NameTagVisibility;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Team;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

import wellevia.client.Shaders;

/**
 * Base renderer for living entities. It draws mainModel, then each layer in insertion order, with
 * hurt or overlay tinting, and adds name tags.
 */
public abstract class LivingEntityRenderer extends Render
{

	private static final Logger logger = LogManager.getLogger();
	private static final DynamicTexture shadowTexture = new DynamicTexture(16, 16);

	protected ModelBase mainModel;

	/**
	 * A buffer that holds the 4 RGBA color values passed to the texture
	 * environment through glTexEnv
	 */
	protected FloatBuffer colorBuffer = ArrayHelper.createDirectFloatBuffer(4);
	protected List layers = Lists.newArrayList();
	/**
	 * When true, doRender draws a flat colored model only.
	 */
	protected boolean renderOutlines = false;

	private static final String classId = "CL_00001012";

	static
	{
		int[] pixels = shadowTexture.getTextureData();

		// 16 × 16 = 256 pixels. Setting each to -1 sets every bit, so every ARGB pixel is opaque
		// white.
		for (int i = 0; i < 256; ++i)
		{
			pixels[i] = -1;
		}

		shadowTexture.updateDynamicTexture();
	}

	public LivingEntityRenderer(RenderManager manager, ModelBase rendererModel, float shadowSize)
	{
		super(manager);
		this.mainModel = rendererModel;
		this.shadowSize = shadowSize;
	}

	/**
	 * Adds a new layer to the renderer. Args: layer
	 */
	public boolean addLayer(LayerRenderer layer)
	{
		return this.layers.add(layer);
	}

	protected boolean removeLayer(LayerRenderer layer)
	{
		return this.layers.remove(layer);
	}

	public ModelBase getMainModel()
	{
		return this.mainModel;
	}

	/**
	 * Returns an interpolated value of a float between two floats, e.g.
	 * (0f, 5f, 0.5f) would equal 2.5 Args: start, end, percent
	 */
	protected float interpolateRotation(float start, float end, float percent)
	{
		// Wraps the difference into [-180, 180) so the blend takes the shorter way round. For
		// example, start 350 and end 10 give delta -340, then +360 = 20; at percent 0.5 the result
		// is 360. The result itself is not wrapped.
		float delta;

		for (delta = end - start; delta < -180.0F; delta += 360.0F)
		{
			;
		}

		while (delta >= 180.0F)
		{
			delta -= 360.0F;
		}

		return start + percent * delta;
	}

	public void preRender()
	{
		;
	}

	public void doRender(LivingBase entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Rendering runs only when the hook is disabled or fire returns false. A true result skips
		// the whole draw, including the post hook.
		if (!FieldAccessor.renderLivingPre.isEnabled() || !FieldAccessor
				.fire(FieldAccessor.renderLivingPre, entity, this, x, y, z))
		{
			// This push is matched by the pop below the try block, so the matrix stack stays
			// balanced when an exception is caught and logged.
			GlStateManager.pushMatrix();
			GlStateManager.enableRescaleNormal();
			this.mainModel.swingProgress = this.getSwingProgress(entity, partialTicks);
			this.mainModel.isRiding = entity.isRiding();
			if (FieldAccessor.riderVisibility.isEnabled())
			{
				this.mainModel.isRiding = entity.isRiding() && entity.ridingEntity != null && FieldAccessor
						.checkEntity(entity.ridingEntity, FieldAccessor.riderVisibility);
			}
			this.mainModel.isChild = entity.isChild();
			try
			{
				float yaw = this.interpolateRotation(entity.prevRenderYawHead, entity.renderYawHead, partialTicks);
				float yaw2 = this.interpolateRotation(entity.prevRenderYaw, entity.renderYaw, partialTicks);
				float yawDelta = yaw2 - yaw;
				float pitch;

				// While riding a living mount, the head yaw follows the mount. The offset is
				// wrapped and clamped to ±85. Past ±50 (2500 = 50²), a fifth of it is added back.
				// For example, a wrapped offset of 70 gives yaw2 - 70 + 14 = yaw2 - 56.
				if (this.mainModel.isRiding && entity.ridingEntity instanceof LivingBase)
				{
					LivingBase mount = (LivingBase) entity.ridingEntity;
					yaw = this.interpolateRotation(mount.prevRenderYawHead, mount.renderYawHead, partialTicks);
					yawDelta = yaw2 - yaw;
					float wrappedYaw = MathHelper.wrapDegrees(yawDelta);

					if (wrappedYaw < -85.0F)
					{
						wrappedYaw = -85.0F;
					}

					if (wrappedYaw >= 85.0F)
					{
						wrappedYaw = 85.0F;
					}

					yaw = yaw2 - wrappedYaw;

					if (wrappedYaw * wrappedYaw > 2500.0F)
					{
						yaw += wrappedYaw * 0.2F;
					}
				}

				if (entity == this.renderManager.renderViewEntity)
				{
					pitch = entity.prevRenderPitch + (entity.renderPitch - entity.prevRenderPitch) * partialTicks;
				}
				else
				{
					pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
				}

				this.translateToEntity(entity, x, y, z);
				float ageInTicks = this.getAgeInTicks(entity, partialTicks);
				this.rotateEntity(entity, ageInTicks, yaw, partialTicks);
				// Keep this equal to the literal passed to setRotationAngles.
				float scale = 0.0625F;
				GlStateManager.enableNormalize();
				GlStateManager.scale(-1.0F, -1.0F, 1.0F);
				// The callback runs before this translate, so any scale it applies also scales the
				// offset.
				this.preRenderCallback(entity, partialTicks);
				GlStateManager.translate(0.0F, -1.5078125F, 0.0F);
				float limbSwingAmount = entity.prevLimbSwingAmount + (entity.limbSwingAmount - entity.prevLimbSwingAmount) * partialTicks;
				float limbSwing = 0.0F;
				// Steps the swing back to the partial tick. For example, swing 10, amount 0.5 and
				// partialTicks 0.25 give 10 - 0.375 = 9.625. Children swing three times as fast,
				// and the amount is capped at 1.
				limbSwing = entity.limbSwing - entity.limbSwingAmount * (1.0F - partialTicks);

				if (entity.isChild())
				{
					limbSwing *= 3.0F;
				}

				if (limbSwingAmount > 1.0F)
				{
					limbSwingAmount = 1.0F;
				}

				GlStateManager.enableAlpha();
				this.mainModel.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
				this.mainModel.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, yawDelta, pitch, 0.0625F, entity);
				boolean colorApplied;

				// Outline mode draws the model in flat team color only. It skips layers and
				// super.doRender.
				if (this.renderOutlines)
				{
					colorApplied = this.setTeamColor(entity);
					this.renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, yawDelta, pitch, scale);

					if (colorApplied)
					{
						this.popTeamColor();
					}
				}
				else
				{
					colorApplied = this.setTeamColor(entity, partialTicks);
					this.renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, yawDelta, pitch, scale);

					if (colorApplied)
					{
						this.resetTexEnv();
					}

					GlStateManager.depthMask(true);

					// Spectator players get no layers.
					if (!(entity instanceof Player) || !((Player) entity).isSpectator())
					{
						this.renderLayers(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, yawDelta, pitch, scale);
					}
				}

				GlStateManager.disableNormalize();
			}
			catch (Exception exception)
			{
				logger.error("Couldn\'t render entity", exception);
			}

			// Runs on every path, so texture unit 1 is on, unit 0 is active and the color is reset
			// before the pop.
			GlStateManager.setActiveTexture(RenderSettings.TEXTURE1);
			GlStateManager.enableTexture2D();
			GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
			GlStateManager.resetColor();
			GlStateManager.popMatrix();

			if (!this.renderOutlines)
			{
				super.doRender(entity, x, y, z, entityYaw, partialTicks);
			}

			if (FieldAccessor.renderLivingPost.isEnabled() && !FieldAccessor
					.fire(FieldAccessor.renderLivingPost, entity, this, x, y, z))
			{

			}
		}
	}

	/**
	 * Flat color for outline mode. Only players on a team with a formatting prefix of two or more
	 * characters get a color; all others stay 0xFFFFFF, which gives 1.0 per channel. The method
	 * always returns true, so popTeamColor always follows.
	 */
	protected boolean setTeamColor(LivingBase entity)
	{
		int i = 16777215;
		if (entity instanceof Player)
		{
			ScorePlayerTeam team = (ScorePlayerTeam) entity.getTeam();

			if (team != null)
			{
				String s = FontRenderer.getFormatFromString(team.getPrefix());

				if (s.length() >= 2)
				{
					i = this.getFontRenderer().getColorCode(s.charAt(1));
				}
			}
		}

		float red = (i >> 16 & 255) / 255.0F;
		float green = (i >> 8 & 255) / 255.0F;
		float blue = (i & 255) / 255.0F;
		GlStateManager.disableLighting();
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
		GlStateManager.color(red, green, blue, 1.0F);
		GlStateManager.disableTexture2D();
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE1);
		GlStateManager.disableTexture2D();
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
		return true;
	}

	/**
	 * Reverses exactly what setTeamColor(entity) disabled, and ends with unit 0 active.
	 */
	protected void popTeamColor()
	{
		GlStateManager.enableLighting();
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
		GlStateManager.enableTexture2D();
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE1);
		GlStateManager.enableTexture2D();
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
	}

	/**
	 * An invisible entity is drawn only when canBeSeenBy returns false, at alpha 0.15 with depth
	 * writes off. If the texture fails to bind, nothing is drawn.
	 */
	protected void renderModel(LivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		boolean visible = !entity.isInvisible();
		boolean translucent = !visible && !entity
				.canBeSeenBy(Minecraft.getMinecraft().player);

		if (visible || translucent)
		{
			if (!this.bindEntityTexture(entity))
			{
				return;
			}

			if (translucent)
			{
				GlStateManager.pushMatrix();
				GlStateManager.color(1.0F, 1.0F, 1.0F, 0.15F);
				GlStateManager.depthMask(false);
				GlStateManager.enableBlend();
				GlStateManager.blendFunc(770, 771);
				GlStateManager.alphaFunc(516, 0.003921569F);
			}

			this.mainModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

			// Restores the blend, alpha function, matrix and depth mask changed above.
			if (translucent)
			{
				GlStateManager.disableBlend();
				GlStateManager.alphaFunc(516, 0.1F);
				GlStateManager.popMatrix();
				GlStateManager.depthMask(true);
			}
		}
	}

	protected boolean setTeamColor(LivingBase livingEntity, float partialTicks)
	{
		return this.setTeamColor(livingEntity, partialTicks, true);
	}

	/**
	 * Sets up the texture combiners that tint the model with the overlay
	 * color, or red while hurt or dying.
	 */
	protected boolean setTeamColor(LivingBase entity, float partialTicks, boolean combineTextures)
	{
		float brightness = entity.getBrightness(partialTicks);
		int i = this.getOverlayColor(entity, brightness, partialTicks);
		boolean hasOverlay = (i >> 24 & 255) > 0;
		boolean hurt = entity.hurtTime > 0 || entity.deathTime > 0;

		if (!hasOverlay && !hurt)
		{
			return false;
		}
		else if (!hasOverlay && !combineTextures)
		{
			return false;
		}
		else
		{
			GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
			GlStateManager.enableTexture2D();
			GL11.glTexEnvi(8960, 8704, RenderSettings.COMBINE);
			GL11.glTexEnvi(8960, RenderSettings.COMBINE_RGB, 8448);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE0_RGB, RenderSettings.TEXTURE0);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE1_RGB, RenderSettings.CONSTANT);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND0_RGB, 768);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND1_RGB, 768);
			GL11.glTexEnvi(8960, RenderSettings.COMBINE_ALPHA, 7681);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE0_ALPHA, RenderSettings.TEXTURE0);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND0_ALPHA, 770);
			GlStateManager.setActiveTexture(RenderSettings.TEXTURE1);
			GlStateManager.enableTexture2D();
			GL11.glTexEnvi(8960, 8704, RenderSettings.COMBINE);
			GL11.glTexEnvi(8960, RenderSettings.COMBINE_RGB, RenderSettings.PRIMARY_COLOR);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE0_RGB, RenderSettings.TEXTURE_SOURCE);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE1_RGB, RenderSettings.PREVIOUS);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE2_RGB, RenderSettings.TEXTURE_SOURCE);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND0_RGB, 768);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND1_RGB, 768);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND2_RGB, 770);
			GL11.glTexEnvi(8960, RenderSettings.COMBINE_ALPHA, 7681);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE0_ALPHA, RenderSettings.PREVIOUS);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND0_ALPHA, 770);
			// colorBuffer has capacity 4 and is reused on every call. Rewind it, put exactly four
			// floats, then flip so glTexEnv reads positions 0 to 3.
			this.colorBuffer.position(0);

			if (hurt)
			{
				this.colorBuffer.put(1.0F);
				this.colorBuffer.put(0.0F);
				this.colorBuffer.put(0.0F);
				this.colorBuffer.put(0.3F);

				if (GameAccess.isShaders())
				{
					Shaders.setEntityColor(1.0F, 0.0F, 0.0F, 0.3F);
				}
			}
			else
			{
				float alpha = (i >> 24 & 255) / 255.0F;
				float red = (i >> 16 & 255) / 255.0F;
				float green = (i >> 8 & 255) / 255.0F;
				float blue = (i & 255) / 255.0F;
				this.colorBuffer.put(red);
				this.colorBuffer.put(green);
				this.colorBuffer.put(blue);
				// The overlay alpha is stored inverted. For example, overlay 0x80FF0000 gives
				// alpha 128/255 ≈ 0.502, so the buffer holds (1, 0, 0, 0.498).
				this.colorBuffer.put(1.0F - alpha);

				if (GameAccess.isShaders())
				{
					Shaders.setEntityColor(red, green, blue, 1.0F - alpha);
				}
			}

			this.colorBuffer.flip();
			GL11.glTexEnv(8960, 8705, this.colorBuffer);
			GlStateManager.setActiveTexture(RenderSettings.TEXTURE2);
			GlStateManager.enableTexture2D();
			// Unit 2 samples the static all-white texture, so this stage only passes the combined
			// color through.
			GlStateManager.bindTexture(shadowTexture.getGlTextureId());
			GL11.glTexEnvi(8960, 8704, RenderSettings.COMBINE);
			GL11.glTexEnvi(8960, RenderSettings.COMBINE_RGB, 8448);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE0_RGB, RenderSettings.PREVIOUS);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE1_RGB, RenderSettings.TEXTURE1);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND0_RGB, 768);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND1_RGB, 768);
			GL11.glTexEnvi(8960, RenderSettings.COMBINE_ALPHA, 7681);
			GL11.glTexEnvi(8960, RenderSettings.SOURCE0_ALPHA, RenderSettings.PREVIOUS);
			GL11.glTexEnvi(8960, RenderSettings.OPERAND0_ALPHA, 770);
			GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
			return true;
		}
	}

	/**
	 * Undoes the three-unit setup made by setTeamColor(entity, partialTicks, ...). It restores
	 * white color, unbinds unit 2 and leaves unit 0 active.
	 */
	protected void resetTexEnv()
	{
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);
		GlStateManager.enableTexture2D();
		GL11.glTexEnvi(8960, 8704, RenderSettings.COMBINE);
		GL11.glTexEnvi(8960, RenderSettings.COMBINE_RGB, 8448);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE0_RGB, RenderSettings.TEXTURE0);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE1_RGB, RenderSettings.CONSTANT);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND0_RGB, 768);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND1_RGB, 768);
		GL11.glTexEnvi(8960, RenderSettings.COMBINE_ALPHA, 8448);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE0_ALPHA, RenderSettings.TEXTURE0);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE1_ALPHA, RenderSettings.CONSTANT);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND0_ALPHA, 770);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND1_ALPHA, 770);
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE1);
		GL11.glTexEnvi(8960, 8704, RenderSettings.COMBINE);
		GL11.glTexEnvi(8960, RenderSettings.COMBINE_RGB, 8448);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND0_RGB, 768);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND1_RGB, 768);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE0_RGB, 5890);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE1_RGB, RenderSettings.PREVIOUS);
		GL11.glTexEnvi(8960, RenderSettings.COMBINE_ALPHA, 8448);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND0_ALPHA, 770);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE0_ALPHA, 5890);
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE2);
		GlStateManager.disableTexture2D();
		GlStateManager.bindTexture(0);
		GL11.glTexEnvi(8960, 8704, RenderSettings.COMBINE);
		GL11.glTexEnvi(8960, RenderSettings.COMBINE_RGB, 8448);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND0_RGB, 768);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND1_RGB, 768);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE0_RGB, 5890);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE1_RGB, RenderSettings.PREVIOUS);
		GL11.glTexEnvi(8960, RenderSettings.COMBINE_ALPHA, 8448);
		GL11.glTexEnvi(8960, RenderSettings.OPERAND0_ALPHA, 770);
		GL11.glTexEnvi(8960, RenderSettings.SOURCE0_ALPHA, 5890);
		GlStateManager.setActiveTexture(RenderSettings.TEXTURE0);

		if (GameAccess.isShaders())
		{
			Shaders.setEntityColor(0.0F, 0.0F, 0.0F, 0.0F);
		}
	}

	protected void translateToEntity(LivingBase entityLivingBaseIn, double x, double y, double z)
	{
		GlStateManager.translate((float) x, (float) y, (float) z);
	}

	protected void rotateEntity(LivingBase livingBase, float ageInTicks, float rotationYaw, float partialTicks)
	{
		GlStateManager.rotate(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);

		if (livingBase.deathTime > 0)
		{
			// Tilts over the first ticks of dying. For example, deathTime 5 at partialTicks 0
			// gives sqrt(4/20 × 1.6) ≈ 0.566, or about 51° of 90. The tilt reaches full once
			// deathTime + partialTicks ≥ 13.5.
			float deathRotation = (livingBase.deathTime + partialTicks - 1.0F) / 20.0F * 1.6F;
			deathRotation = MathHelper.sqrt(deathRotation);

			if (deathRotation > 1.0F)
			{
				deathRotation = 1.0F;
			}

			GlStateManager.rotate(deathRotation * this.getDeathMaxRotation(livingBase), 0.0F, 0.0F, 1.0F);
		}
		else
		{
			String s = ChatFormatting.stripFormatting(livingBase.getName());

			// For the two listed names, the model is turned upside down. Non-players always flip;
			// players flip only when showing the cape skin part. The lift by height + 0.1 keeps
			// the flipped model above its position.
			if (s != null && (s.equals("Dinnerbone") || s.equals("Grumm")) && (!(livingBase instanceof Player) || ((Player) livingBase).hasSkin(SkinType.CAPE)))
			{
				GlStateManager.translate(0.0F, livingBase.height + 0.1F, 0.0F);
				GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
			}
		}
	}

	protected float getSwingProgress(LivingBase entity, float partialTicks)
	{
		return entity.getSwingProgress(partialTicks);
	}

	/**
	 * Defines what float the third param in setRotationAngles of ModelBase is
	 */
	protected float getAgeInTicks(LivingBase entity, float partialTicks)
	{
		// Adds the partial tick so animations advance smoothly between ticks.
		return entity.ticksExisted + partialTicks;
	}

	/**
	 * Renders layers of the entity.
	 */
	protected void renderLayers(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		Iterator iterator = this.layers.iterator();

		while (iterator.hasNext())
		{
			LayerRenderer layerrenderer = (LayerRenderer) iterator.next();
			// Tint is set and reset per layer, so combiner state from one layer never reaches the
			// next.
			boolean colorApplied = this.setTeamColor(entity, partialTicks, layerrenderer.shouldCombineTextures());
			layerrenderer.doRenderLayer(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);

			if (colorApplied)
			{
				this.resetTexEnv();
			}
		}
	}

	protected float getDeathMaxRotation(LivingBase entity)
	{
		return 90.0F;
	}

	/**
	 * Returns an ARGB int color back. Args: entityLiving, lightBrightness,
	 * partialTickTime
	 */
	protected int getOverlayColor(LivingBase entity, float brightness, float partialTicks)
	{
		// The default alpha 0 means no overlay, so only the hurt tint applies.
		return 0;
	}

	protected void preRenderCallback(LivingBase entity, float partialTicks)
	{
		;
	}

	/**
	 * Renders the name tag above the entity.
	 */
	public void renderNameTag(LivingBase entityIn, double x, double y, double z)
	{
		{

			if (!FieldAccessor.renderNamePre.isEnabled() || !FieldAccessor
					.fire(FieldAccessor.renderNamePre, entityIn, this, x, y, z))
			{

				if (this.canRenderName(entityIn))
				{
					double distanceSq = entityIn.getDistanceSqToEntity(this.renderManager.renderViewEntity);
					// Distances are compared squared: 64 becomes 4096, and 32 becomes 1024 when
					// sneaking. These limits are static and shared by every renderer.
					float maxDistance = entityIn.isSneaking() ? sneakingNametagDistance : nametagDistance;

					if (distanceSq < (double) (maxDistance * maxDistance))
					{
						String s = entityIn.getDisplayName()
								.getFormattedText();
						float scale = 0.02666667F;
						GlStateManager.alphaFunc(516, 0.1F);

						// A sneaking entity gets a dimmed tag drawn without depth writes. Its
						// backing quad spans half the text width plus 1 on each side.
						if (entityIn.isSneaking())
						{
							FontRenderer fontrenderer = this.getFontRenderer();
							GlStateManager.pushMatrix();
							GlStateManager.translate((float) x, (float) y + entityIn.height + 0.5F - (entityIn
									.isChild() ? entityIn.height / 2.0F : 0.0F), (float) z);
							GL11.glNormal3f(0.0F, 1.0F, 0.0F);
							GlStateManager.rotate(-this.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
							GlStateManager.rotate(this.renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
							GlStateManager.scale(-scale, -scale, scale);
							GlStateManager.translate(0.0F, 9.374999F, 0.0F);
							GlStateManager.disableLighting();
							GlStateManager.depthMask(false);
							GlStateManager.enableBlend();
							GlStateManager.disableTexture2D();
							GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
							int i = fontrenderer.getStringWidth(s) / 2;
							RenderSystem renderSystem = RenderSystem.getInstance();
							ChunkRenderBuffer buffer = renderSystem.getBuffer();
							buffer.begin(7, DefaultVertexFormats.POSITION_COLOR);
							buffer.pos(-i - 1, -1.0D, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
							buffer.pos(-i - 1, 8.0D, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
							buffer.pos(i + 1, 8.0D, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
							buffer.pos(i + 1, -1.0D, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
							renderSystem.draw();
							GlStateManager.enableTexture2D();
							GlStateManager.depthMask(true);
							fontrenderer.drawString(s, -fontrenderer.getStringWidth(s) / 2, 0, 553648127);
							GlStateManager.enableLighting();
							GlStateManager.disableBlend();
							GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
							GlStateManager.popMatrix();
						}
						else
						{
							// Children's tags are lowered by half their height.
							this.renderName(entityIn, x, y - (entityIn.isChild() ? entityIn.height / 2.0F : 0.0D), z, s, scale, distanceSq);
						}
					}
				}

				if (FieldAccessor.renderNamePost.isEnabled() && !FieldAccessor
						.fire(FieldAccessor.renderNamePost, entityIn, this, x, y, z))
				{

				}
			}
		}
	}

	protected boolean canRenderName(LivingBase entity)
	{
		EntityPlayerSP player = Minecraft.getMinecraft().player;

		// For other players with a team, the team's tag visibility decides outright. A viewer
		// without a team sees tags set to hide for other teams.
		if (entity instanceof Player && entity != player)
		{
			Team team = entity.getTeam();
			Team playerTeam = player.getTeam();

			if (team != null)
			{
				NameTagVisibility visible = team.getNameTagVisibility();

				switch (visible)
				{
				case ALWAYS:
					return true;
				case NEVER:
					return false;
				case HIDE_FOR_OTHER_TEAMS:
					if (playerTeam != null && !team.isSameTeam(playerTeam))
					{
						return false;
					}
					else
					{
						return true;
					}
				case HIDE_FOR_OWN_TEAM:
					if (playerTeam != null && team.isSameTeam(playerTeam))
					{
						return false;
					}
					else
					{
						return true;
					}
				default:
					return true;
				}
			}
		}

		if (Minecraft.isGuiEnabled())
		{
			ModuleManager manager = ClientMain.instance.moduleManager;

			// Needs the GUI shown, no rider and canBeSeenBy false. The view entity itself
			// qualifies only when SelfNametag is enabled.
			if ((ModuleManager.isModuleEnabled("SelfNametag") || entity != this.renderManager.renderViewEntity) && !entity.canBeSeenBy(player) && entity.riddenByEntity == null)
			{
				return true;
			}
		}

		return false;
	}

	public void setRenderOutlines(boolean renderOutlinesIn)
	{
		this.renderOutlines = renderOutlinesIn;
	}

	public static float nametagDistance = 64.0f;
	public static float sneakingNametagDistance = 32.0f;

	/**
	 * These bridges cast to LivingBase, so a non-living entity throws ClassCastException.
	 */
	@Override
	protected boolean canRenderName(Entity entity)
	{
		return canRenderName((LivingBase) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		doRender((LivingBase) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public void renderName(Entity entity, double x, double y, double z)
	{
		renderNameTag((LivingBase) entity, x, y, z);
	}
}
