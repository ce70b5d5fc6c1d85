// Stand-in for the game's boat model (a floor and four low walls); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/**
 * A floor laid flat by a quarter turn about X and four walls round it, the two short ones turned
 * about Y; render draws all five with no posing.
 */
public class ModelEnclosure extends ModelBase {
	private final ModelRenderer[] parts = new ModelRenderer[5];

	public ModelEnclosure() {
		this.parts[0] = new ModelRenderer(this, 0, 8).addBox(-12.0F, -8.0F, -3.0F, 24, 16, 4);
		this.parts[0].rotateAngleX = (float) Math.PI / 2.0F;
		this.parts[0].setRotationPoint(0.0F, 4.0F, 0.0F);
		this.parts[1] = new ModelRenderer(this, 0, 0).addBox(-11.0F, -7.0F, -1.0F, 22, 6, 2);
		this.parts[1].setRotationPoint(0.0F, 4.0F, -9.0F);
		this.parts[2] = new ModelRenderer(this, 0, 0).addBox(-11.0F, -7.0F, -1.0F, 22, 6, 2);
		this.parts[2].setRotationPoint(0.0F, 4.0F, 9.0F);
		this.parts[3] = new ModelRenderer(this, 0, 0).addBox(-9.0F, -7.0F, -1.0F, 18, 6, 2);
		this.parts[3].rotateAngleY = (float) Math.PI / 2.0F;
		this.parts[3].setRotationPoint(-13.0F, 4.0F, 0.0F);
		this.parts[4] = new ModelRenderer(this, 0, 0).addBox(-9.0F, -7.0F, -1.0F, 18, 6, 2);
		this.parts[4].rotateAngleY = (float) Math.PI / 2.0F;
		this.parts[4].setRotationPoint(13.0F, 4.0F, 0.0F);
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		for (ModelRenderer part : this.parts) {
			part.render(scale);
		}
	}
}
