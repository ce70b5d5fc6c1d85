package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelArmorStand;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer2;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.painting.EntityHanging;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for armor stands.
 */
public class ArmorStandRenderer extends LivingEntityRenderer
{
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/armorstand/wood.png");

    /**
     * A shadow size of 0 means no shadow. Layers are drawn in the order they are added: armor,
     * then held item, then head.
     */
    public ArmorStandRenderer(RenderManager renderManager)
    {
        super(renderManager, new ModelArmorStand(), 0.0F);
        this.addLayer(new ArmorStandArmorLayer(this, this));
        this.addLayer(new HeldItemLayer2(this));
        // Depends on the model passed to super being a ModelArmorStand.
        this.addLayer(new CustomHeadLayer(this.getMainModel2().head));
    }

    protected ResourceLocation getTexture(EntityHanging entity)
    {
        return TEXTURE;
    }

    /**
     * The cast holds because the constructor always supplies a ModelArmorStand.
     */
    public ModelArmorStand getMainModel2()
    {
        return (ModelArmorStand)super.getMainModel();
    }

    /**
     * Replaces the inherited rotations with a single yaw turn.
     */
    protected void rotateEntity(EntityHanging entity, float ageInTicks, float rotationYaw, float partialTicks)
    {
        GlStateManager.rotate(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
    }

    /**
     * The name tag shows only when the stand's always-render flag is set.
     */
    protected boolean canRenderName(EntityHanging entity)
    {
        return entity.getAlwaysRenderNameTag();
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getTexture((EntityHanging)entity);
    }

    @Override
    protected boolean canRenderName(LivingBase entity)
    {
        return this.canRenderName((EntityHanging)entity);
    }

    @Override
    public ModelBase getMainModel()
    {
        return this.getMainModel2();
    }

    @Override
    protected void rotateEntity(LivingBase entity, float ageInTicks, float rotationYaw, float partialTicks)
    {
        this.rotateEntity((EntityHanging)entity, ageInTicks, rotationYaw, partialTicks);
    }
}
