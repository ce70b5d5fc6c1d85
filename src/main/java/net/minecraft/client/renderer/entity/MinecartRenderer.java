package net.minecraft.client.renderer.entity;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelMinecart;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.texture.Textures;
import net.minecraft.entity.Entity;
import net.minecraft.entity.painting.Minecart;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.Vec3;

public class MinecartRenderer extends Render
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/minecart.png");
    protected ModelBase model;

    public MinecartRenderer(RenderManager renderManager)
    {
        super(renderManager);
        this.model = new ModelMinecart();
        this.shadowSize = 0.5F;
    }

    /**
     * Every matrix push here is popped before super.doRender runs. That call gets the
     * rail-adjusted x, y, z and yaw.
     */
    public void renderMinecart(Minecart minecart, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GlStateManager.pushMatrix();
        this.bindEntityTexture(minecart);
        // small per-entity jitter derived from the entity id
        long seed = (long)minecart.getEntityId() * 493286711L;
        seed = seed * seed * 4392167121L + seed * 98761L;
        // Each 3-bit field (0 to 7) maps into plus or minus 0.00175. For example, 0 gives (0.5/8 -
        // 0.5) * 0.004 = -0.00175 and 7 gives +0.00175.
        float jitterX = (((float)(seed >> 16 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float jitterY = (((float)(seed >> 20 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float jitterZ = (((float)(seed >> 24 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        GlStateManager.translate(jitterX, jitterY, jitterZ);
        // Interpolates linearly between ticks. partialTicks 0 gives the last-tick position and 1
        // gives the current one.
        double interpX = minecart.lastTickPosX + (minecart.posX - minecart.lastTickPosX) * (double)partialTicks;
        double interpY = minecart.lastTickPosY + (minecart.posY - minecart.lastTickPosY) * (double)partialTicks;
        double interpZ = minecart.lastTickPosZ + (minecart.posZ - minecart.lastTickPosZ) * (double)partialTicks;
        // Distance sampled ahead of and behind the cart along the rail. This is the float value
        // 0.3 widened to double.
        double railOffset = 0.30000001192092896D;
        Vec3 railPos = minecart.getRailPosition(interpX, interpY, interpZ);
        float pitch = minecart.prevRotationPitch + (minecart.rotationPitch - minecart.prevRotationPitch) * partialTicks;

        // With no rail position, the passed yaw and the interpolated pitch are left unchanged.
        if (railPos != null)
        {
            Vec3 railFront = minecart.getRailPosition(interpX, interpY, interpZ, railOffset);
            Vec3 railBack = minecart.getRailPosition(interpX, interpY, interpZ, -railOffset);

            // If either end falls off the track, that end uses the center point instead.
            if (railFront == null)
            {
                railFront = railPos;
            }

            if (railBack == null)
            {
                railBack = railPos;
            }

            x += railPos.xCoord - interpX;
            // The height comes from the average of the front and back samples, not the center
            // sample.
            y += (railFront.yCoord + railBack.yCoord) / 2.0D - interpY;
            z += railPos.zCoord - interpZ;
            Vec3 direction = railBack.subtract(railFront.xCoord, railFront.yCoord, railFront.zCoord);

            // A zero-length vector cannot be normalized, so yaw and pitch are kept.
            if (direction.lengthVector() != 0.0D)
            {
                direction = direction.normalize();
                entityYaw = (float)(Math.atan2(direction.zCoord, direction.xCoord) * 180.0D / Math.PI);
                pitch = (float)(Math.atan(direction.yCoord) * 73.0D);
            }
        }

        GlStateManager.translate((float)x, (float)y + 0.375F, (float)z);
        GlStateManager.rotate(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(-pitch, 0.0F, 0.0F, 1.0F);
        // Both values count down within the frame. The wobble runs only while rollTime is
        // positive, and damage is clamped at 0 so it never flips the wobble's sign.
        float rollTime = minecart.getRollingAmplitude() - partialTicks;
        float damage = minecart.getDamage() - partialTicks;

        if (damage < 0.0F)
        {
            damage = 0.0F;
        }

        if (rollTime > 0.0F)
        {
            // The cosine oscillation is scaled by rollTime, so the wobble shrinks as rollTime
            // drops to 0.
            GlStateManager.rotate(MathHelper.cos(rollTime) * rollTime * damage / 10.0F * (float)minecart.getRollingDirection(), 1.0F, 0.0F, 0.0F);
        }

        int blockOffset = minecart.getDisplayTileOffset();
        NodeAttributes displayTile = minecart.getDisplayTile();

        // A render type of -1 means no block is drawn inside the cart.
        if (displayTile.getOwner().getRenderType() != -1)
        {
            GlStateManager.pushMatrix();
            this.bindTexture(Textures.BLOCKS);
            float blockScale = 0.75F;
            GlStateManager.scale(blockScale, blockScale, blockScale);
            // The block is raised by (offset - 8) / 16 before the 0.75 scale applies. For example,
            // an offset of 6 gives -0.125.
            GlStateManager.translate(-0.5F, (float)(blockOffset - 8) / 16.0F, 0.5F);
            this.renderBlock(minecart, partialTicks, displayTile);
            GlStateManager.popMatrix();
            // Resets the color and rebinds the cart texture, because block drawing bound the
            // blocks atlas and the cart model is drawn next.
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            this.bindEntityTexture(minecart);
        }

        // Flips the model on X and Y. The 0.0625 passed to render below is 1/16 per model pixel.
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        this.model.render(minecart, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GlStateManager.popMatrix();
        super.doRender(minecart, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation getTexture(Minecart minecart)
    {
        return TEXTURE;
    }

    /**
     * Push and pop keep the block renderer's transforms out of the cart's matrix.
     */
    protected void renderBlock(Minecart minecart, float partialTicks, NodeAttributes state)
    {
        GlStateManager.pushMatrix();
        Minecraft.getMinecraft().getBlockRendererDispatcher().renderBlockBrightness(state, minecart.getBrightness(partialTicks));
        GlStateManager.popMatrix();
    }

    /**
     * Returns the texture of the given entity as a minecart.
     */
    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getTexture((Minecart)entity);
    }

    /**
     * Renders the given entity as a minecart.
     */
    @Override
    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.renderMinecart((Minecart)entity, x, y, z, entityYaw, partialTicks);
    }
}
