// Stand-in for the game's entity model base (the model's parts, texture size and pose flags); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;

public abstract class ModelBase {
	public float swingProgress;
	public boolean isRiding;
	public boolean isChild = true;
	public int textureWidth = 64;
	public int textureHeight = 32;

	/** Poses the model and draws it; the base has no parts. */
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
	}

	/** Sets the parts' angles for the pose; the base has none to set. */
	public void setRotationAngles(float swing, float swingAmount, float ticks, float yaw, float pitch, float scale, Entity entity) {
	}

	/** Poses the model for the living entity's state this frame; the base has nothing that follows it. */
	public void setLivingAnimations(LivingBase entity, float swing, float swingAmount, float partialTicks) {
	}
}
