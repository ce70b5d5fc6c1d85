package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders an entity as its bounding box.
 */
public class DefaultEntityRenderer extends Render
{
    public DefaultEntityRenderer(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GlStateManager.pushMatrix();
        // The bounding box is in world coordinates. Shifting it by the render position minus the
        // last-tick position places it relative to the view.
        this.renderOffsetAABB(entity.getEntityBoundingBox(), x - entity.lastTickPosX, y - entity.lastTickPosY, z - entity.lastTickPosZ);
        GlStateManager.popMatrix();
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * This renderer has no texture.
     */
    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        return null;
    }
}
