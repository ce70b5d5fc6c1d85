package net.minecraft.client.renderer.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelHumanoid;
import net.minecraft.client.renderer.entity.layers.HeadItemLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.Enderman;
import net.minecraft.resources.ResourceLocation;

public class EndermanRenderer extends LeashedMobRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/enderman/enderman.png");
    private ModelHumanoid model;
    private Random rnd = new Random();

    public EndermanRenderer(RenderManager renderManagerIn) {
        super(renderManagerIn, new ModelHumanoid(0.0F), 0.5F);
        this.model = (ModelHumanoid)this.mainModel;
        this.addLayer(new HeadItemLayer(this));
    }

    public void doRender(Enderman entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // One model is shared by every enderman drawn, so both flags are set again from the entity
        // on each frame.
        this.model.isHoldingItem = entity.getHeldBlockState().getOwner().getMaterial() != Material.AIR;
        this.model.isSneaking = entity.isScreaming();

        if (entity.isScreaming()) {
            // shake in place while screaming
            double jitter = 0.02D;
            // Gaussian offset with standard deviation 0.02 on x and z only; y stays put.
            x = x + this.rnd.nextGaussian() * jitter;
            z = z + this.rnd.nextGaussian() * jitter;
        }

        // Must call super: this class's renderLeashed forwards to doRender, so calling it here
        // would recurse without end.
        super.renderLeashed(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation getEndermanTexture(Enderman entity) {
        return TEXTURE;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return this.getEndermanTexture((Enderman)entity);
    }

    @Override
    public void renderLeashed(MobEntity entityLiving, double x, double y, double z, float entityYaw, float partialTicks) {
        // The cast means this renderer only accepts EntityEnderman.
        this.doRender((Enderman)entityLiving, x, y, z, entityYaw, partialTicks);
    }
}
