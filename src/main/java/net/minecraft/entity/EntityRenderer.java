package net.minecraft.entity;

public interface EntityRenderer 
{
	/**
	 * Draws one living entity for the given partial tick.
	 */
	void render(LivingBase entity, float partialTicks);
}
