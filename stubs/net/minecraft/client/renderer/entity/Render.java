// Stand-in for the game's entity renderer base (draws one kind of entity); only the members the first commit calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render {
	protected final RenderManager renderManager;

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);
}
