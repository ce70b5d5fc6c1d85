// Stand-in for the game's entity renderer base (draws one kind of entity with its texture; the stand-in draws no shadow, fire or name above it); only the members the first commit calls.
package net.minecraft.client.renderer.entity;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.frustum.Frustum;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.ResourceLocation;

public abstract class Render {
	protected final RenderManager renderManager;
	protected float shadowSize;

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	/** What every renderer adds after its own drawing: the stand-in adds the name above it. */
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.renderName(entity, x, y, z);
	}

	/** Only a named entity shows its name. */
	protected boolean canRenderName(Entity entity) {
		return entity.hasCustomName();
	}

	public void renderName(Entity entity, double x, double y, double z) {
		if (this.canRenderName(entity)) {
			this.renderName(entity, x, y, z, entity.getDisplayName().getFormattedText(), 0.02666667F, entity.getDistanceSqToEntity(this.renderManager.renderViewEntity));
		}
	}

	/** Draws the text above the entity as its name is drawn, while the camera is within maxDistance of it. */
	protected void renderOffsetLivingLabel(Entity entity, String text, double x, double y, double z, int maxDistance) {
		double distanceSq = entity.getDistanceSqToEntity(this.renderManager.renderViewEntity);
		if (distanceSq <= (double) (maxDistance * maxDistance)) {
			this.renderName(entity, x, y, z, text, 0.02666667F, distanceSq);
		}
	}

	/** Draws the text above the entity, turned to face the camera, at the given scale. */
	protected void renderName(Entity entity, double x, double y, double z, String text, float scale, double distanceSq) {
		FontRenderer font = this.getFontRenderer();
		GlStateManager.pushMatrix();
		GlStateManager.translate((float) x, (float) y + entity.height + 0.5F, (float) z);
		GlStateManager.rotate(-this.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		GlStateManager.rotate(this.renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
		GlStateManager.scale(-scale, -scale, scale);
		GlStateManager.disableLighting();
		font.drawString(text, -font.getStringWidth(text) / 2, 0, -1);
		GlStateManager.enableLighting();
		GlStateManager.popMatrix();
	}

	/** Whether the entity is drawn this frame: near enough the camera at camX, camY, camZ and with its box in view. */
	public boolean shouldRender(Entity entity, Frustum camera, double camX, double camY, double camZ) {
		return entity.isInRangeToRender(entity.getDistanceSq(camX, camY, camZ)) && camera.isBoxInFrustum(entity.getEntityBoundingBox());
	}

	public FontRenderer getFontRenderer() {
		return Minecraft.getMinecraft().fontRenderer;
	}

	protected abstract ResourceLocation getEntityTexture(Entity entity);

	public void bindTexture(ResourceLocation texture) {
		Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
	}

	/** Binds the entity's texture; false when it has none. */
	protected boolean bindEntityTexture(Entity entity) {
		ResourceLocation texture = this.getEntityTexture(entity);
		if (texture == null) {
			return false;
		}
		Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
		return true;
	}

	/** Draws the box's six faces moved by x, y, z, untextured in white. */
	public static void renderOffsetAABB(AxisAlignedBB box, double x, double y, double z) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		ChunkRenderBuffer buffer = RenderSystem.getInstance().getBuffer();
		buffer.begin(7, DefaultVertexFormats.POSITION);
		double[] xs = { box.minX + x, box.maxX + x }, ys = { box.minY + y, box.maxY + y }, zs = { box.minZ + z, box.maxZ + z };
		// corner i is (xs[i & 1], ys[i >> 1 & 1], zs[i >> 2]); four corners a face
		int[][] faces = { { 0, 1, 5, 4 }, { 2, 6, 7, 3 }, { 0, 2, 3, 1 }, { 4, 5, 7, 6 }, { 0, 4, 6, 2 }, { 1, 3, 7, 5 } };
		for (int[] face : faces) {
			for (int i : face) {
				buffer.pos(xs[i & 1], ys[i >> 1 & 1], zs[i >> 2]).endVertex();
			}
		}
		RenderSystem.getInstance().draw();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
