// Stand-in for the game's bat model (head, body and two wings that beat as it flies and fold round it as it hangs); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.resources.MathHelper;

public class ModelBat extends ModelBase {
	private final ModelRenderer head, body, rightWing, leftWing;

	public ModelBat() {
		this.textureHeight = 64;
		this.head = new ModelRenderer(this, 0, 0).addBox(-3.0F, -3.0F, -3.0F, 6, 6, 6);
		this.body = new ModelRenderer(this, 0, 16).addBox(-3.0F, 4.0F, -3.0F, 6, 12, 6);
		this.rightWing = new ModelRenderer(this, 42, 0).addBox(-12.0F, 1.0F, 1.5F, 10, 16, 1);
		this.leftWing = new ModelRenderer(this, 42, 0);
		this.leftWing.mirror = true;
		this.leftWing.addBox(2.0F, 1.0F, 1.5F, 10, 16, 1);
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		this.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
		this.head.render(scale);
		this.body.render(scale);
		this.rightWing.render(scale);
		this.leftWing.render(scale);
	}

	@Override
	public void setRotationAngles(float swing, float swingAmount, float ticks, float yaw, float pitch, float scale, Entity entity) {
		// a hanging bat's wings wrap it; a flying bat's beat with its age
		float beat = ((EntityBat) entity).isHanging() ? 0.4F * (float) Math.PI : MathHelper.cos(ticks * 1.3F) * (float) Math.PI * 0.25F;
		this.rightWing.rotateAngleY = beat;
		this.leftWing.rotateAngleY = -beat;
	}
}
