// Stand-in for the game's minecart model (an open box: a floor and four low sides); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelMinecart extends ModelBase {
	private final ModelRenderer[] sides = new ModelRenderer[5];

	public ModelMinecart() {
		// the floor, then the two long and the two short sides, 20 by 16 pixels round
		this.sides[0] = new ModelRenderer(this, 0, 10).addBox(-10.0F, -8.0F, -1.0F, 20, 16, 2);
		this.sides[0].rotateAngleX = (float) Math.PI / 2.0F;
		this.sides[0].setRotationPoint(0.0F, 4.0F, 0.0F);
		for (int i = 1; i < 5; i++) {
			this.sides[i] = new ModelRenderer(this, 0, 0).addBox(i < 3 ? -10.0F : -8.0F, -9.0F, -1.0F, i < 3 ? 20 : 16, 8, 2);
			this.sides[i].rotateAngleY = i < 3 ? (i == 1 ? 0.0F : (float) Math.PI) : (i == 3 ? (float) Math.PI / 2.0F : (float) Math.PI * 1.5F);
			this.sides[i].setRotationPoint(i == 3 ? -9.0F : i == 4 ? 9.0F : 0.0F, 4.0F, i == 1 ? -7.0F : i == 2 ? 7.0F : 0.0F);
		}
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		for (ModelRenderer side : this.sides) {
			side.render(scale);
		}
	}
}
