// Stand-in for the game's model part (boxes turned about a rotation point, each face one of the first commit's TexturedQuads); only the members the first commit calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;

public class ModelRenderer {
	private final ModelBase model;
	private final int textureOffsetX, textureOffsetY;
	private final List<TexturedQuad> quads = new ArrayList<TexturedQuad>();
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float rotateAngleX, rotateAngleY;
	/** The turn about the Z axis. */
	public float angleOffset;
	public boolean mirror;
	public boolean showModel = true;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this.model = model;
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	/** A box from x, y, z of the given size in model pixels, its faces unfolded on the texture from the part's offset. */
	public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
		return this.addBox(x, y, z, width, height, depth, 0.0F);
	}

	/** The same, grown by inflate on every side (the texture stays the box's size). */
	public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth, float inflate) {
		float x2 = x + width + inflate, y2 = y + height + inflate, z2 = z + depth + inflate;
		x -= inflate;
		y -= inflate;
		z -= inflate;
		if (this.mirror) {
			float swap = x2;
			x2 = x;
			x = swap;
		}
		PositionTextureVertex a = new PositionTextureVertex(x, y, z, 0, 0), b = new PositionTextureVertex(x2, y, z, 0, 0);
		PositionTextureVertex c = new PositionTextureVertex(x2, y2, z, 0, 0), d = new PositionTextureVertex(x, y2, z, 0, 0);
		PositionTextureVertex e = new PositionTextureVertex(x, y, z2, 0, 0), f = new PositionTextureVertex(x2, y, z2, 0, 0);
		PositionTextureVertex g = new PositionTextureVertex(x2, y2, z2, 0, 0), h = new PositionTextureVertex(x, y2, z2, 0, 0);
		int u = this.textureOffsetX, v = this.textureOffsetY;
		float tw = this.model.textureWidth, th = this.model.textureHeight;
		this.quads.add(new TexturedQuad(new PositionTextureVertex[] { f, b, c, g }, u + depth + width, v + depth, u + depth + width + depth, v + depth + height, tw, th));
		this.quads.add(new TexturedQuad(new PositionTextureVertex[] { a, e, h, d }, u, v + depth, u + depth, v + depth + height, tw, th));
		this.quads.add(new TexturedQuad(new PositionTextureVertex[] { f, e, a, b }, u + depth, v, u + depth + width, v + depth, tw, th));
		this.quads.add(new TexturedQuad(new PositionTextureVertex[] { c, d, h, g }, u + depth + width, v + depth, u + depth + width + width, v, tw, th));
		this.quads.add(new TexturedQuad(new PositionTextureVertex[] { b, a, d, c }, u + depth, v + depth, u + depth + width, v + depth + height, tw, th));
		this.quads.add(new TexturedQuad(new PositionTextureVertex[] { e, f, g, h }, u + depth + width + depth, v + depth, u + depth + width + depth + width, v + depth + height, tw, th));
		if (this.mirror) {
			for (TexturedQuad quad : this.quads.subList(this.quads.size() - 6, this.quads.size())) {
				quad.flipVertices();
			}
		}
		return this;
	}

	public void setRotationPoint(float x, float y, float z) {
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	/** Draws the boxes turned about the rotation point (Z, then Y, then X), scale being the size of a model pixel. */
	public void render(float scale) {
		if (!this.showModel) {
			return;
		}
		GlStateManager.pushMatrix();
		GlStateManager.translate(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
		GlStateManager.rotate(this.angleOffset * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
		GlStateManager.rotate(this.rotateAngleY * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
		GlStateManager.rotate(this.rotateAngleX * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
		for (TexturedQuad quad : this.quads) {
			quad.render(RenderSystem.getInstance().getBuffer(), scale);
		}
		GlStateManager.popMatrix();
	}
}
