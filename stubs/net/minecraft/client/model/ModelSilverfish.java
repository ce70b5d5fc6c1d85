// Stand-in for the game's silverfish model (a row of body segments, widest in the middle, that sway as it crawls); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.resources.MathHelper;

public class ModelSilverfish extends ModelBase {
	/** Each segment's width, height and depth, head first. */
	private static final int[][] SIZES = { { 3, 2, 2 }, { 4, 3, 2 }, { 6, 4, 3 }, { 3, 3, 3 }, { 2, 2, 3 }, { 2, 1, 2 }, { 1, 1, 2 } };
	private final ModelRenderer[] segments = new ModelRenderer[SIZES.length];

	public ModelSilverfish() {
		float z = -3.5F;
		for (int i = 0; i < SIZES.length; i++) {
			this.segments[i] = new ModelRenderer(this, 0, i * 4).addBox(SIZES[i][0] * -0.5F, 0.0F, SIZES[i][2] * -0.5F, SIZES[i][0], SIZES[i][1], SIZES[i][2]);
			this.segments[i].setRotationPoint(0.0F, 24 - SIZES[i][1], z);
			if (i < SIZES.length - 1) {
				z += (SIZES[i][2] + SIZES[i + 1][2]) * 0.5F;
			}
		}
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		this.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
		for (ModelRenderer segment : this.segments) {
			segment.render(scale);
		}
	}

	@Override
	public void setRotationAngles(float swing, float swingAmount, float ticks, float yaw, float pitch, float scale, Entity entity) {
		for (int i = 0; i < this.segments.length; i++) {
			this.segments[i].rotateAngleY = MathHelper.cos(ticks * 0.9F + i * 0.15F * (float) Math.PI) * (float) Math.PI * 0.05F * (1 + Math.abs(i - 2));
		}
	}
}
