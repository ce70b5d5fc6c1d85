// Stand-in for the game's lead knot model (one box the size of the knot's bounding box: 6 pixels wide, 8 high, its top 6 pixels above the knot's middle); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelLeashKnot extends ModelBase {
	private final ModelRenderer knot;

	public ModelLeashKnot() {
		this.textureHeight = 32;
		this.knot = new ModelRenderer(this, 0, 0);
		this.knot.addBox(-3.0F, -6.0F, -3.0F, 6, 8, 6);
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		this.knot.render(scale);
	}
}
