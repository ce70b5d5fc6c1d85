// Stand-in for the game's slime model (the cube a slime or magma cube is drawn as: 8 pixels wide, resting on the ground); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class SlimeModel extends ModelBase {
	private final ModelRenderer cube;

	public SlimeModel() {
		this.cube = new ModelRenderer(this, 0, 0);
		// the model's y runs down from 1.5 blocks above the feet, so 16 to 24 pixels rests on the ground
		this.cube.addBox(-4.0F, 16.0F, -4.0F, 8, 8, 8);
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		this.cube.render(scale);
	}
}
