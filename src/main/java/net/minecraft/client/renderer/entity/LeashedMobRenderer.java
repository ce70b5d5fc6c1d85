package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.frustum.Frustum;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.client.glstate.RenderSettings;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLeashKnot;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;

public abstract class LeashedMobRenderer extends LivingEntityRenderer
{
    private static final String CLASS_ID = "CL_00001015";

    /**
     * Returns true only when the base name check passes and the mob is collidable, or is invisible
     * and is the entity under the cursor.
     */
    protected boolean canRenderLeashed(final MobEntity mobEntity) {
        if (super.canRenderName(mobEntity) && (mobEntity.canBeCollidedWith() || (mobEntity.isInvisible() && mobEntity == renderManager.pointedEntity))) {
            return " ".length() != 0;
        }
        return "".length() != 0;
    }
    
    /**
     * The model is drawn first and the leash after it, on top of the same frame.
     */
    public void renderLeashed(final MobEntity mobEntity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        super.doRender(mobEntity, x, y, z, entityYaw, partialTicks);
        this.renderLeash(mobEntity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    protected boolean canRenderName(final LivingBase base) {
        return this.canRenderLeashed((MobEntity)base);
    }
    
    public void setLightmapCoords(final MobEntity mobEntity, final float partialTicks) {
        // the packed brightness holds one lightmap coordinate per 16 bits
        final int brightnessForRender = mobEntity.getBrightnessForRender(partialTicks);
        // Example: 0x00F000F0 splits into blockLight 240 and skyLight 240.
        final int blockLight = brightnessForRender % 65536;
        final int skyLight = brightnessForRender / 65536;
        RenderSettings.setLightmapTextureCoords(RenderSettings.LIGHTMAP_TEXTURE_UNIT, blockLight / 1.0f, skyLight / 1.0f);
    }
    
    /**
     * Returns n at n3 = 0 and n2 at n3 = 1.
     */
    private double lerp(final double n, final double n2, final double n3) {
        return n + (n2 - n) * n3;
    }
    
    protected void renderLeash(final MobEntity mobEntity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        drawLeash: {
            // no leash in the shadow pass
            if (app.proximity.GameAccess.isShaders()) {
                if (wellevia.client.Shaders.isShadowPass) {
                    break drawLeash;
                }
            }
            final Entity leashHolder = mobEntity.getLeashHolder();
            if (leashHolder != null) {
                // A mob 1.6 tall gets no shift. A mob 0.6 tall starts the leash 0.5 below y.
                final double startY = y - (1.6 - mobEntity.height) * 0.5;
                final RenderSystem renderSystem = RenderSystem.getInstance();
                final ChunkRenderBuffer buffer = renderSystem.getBuffer();
                // Halving partialTicks interpolates the holder's rotation only halfway toward its
                // current value. The constant converts degrees to radians.
                final double yaw = this.lerp(leashHolder.prevRotationYaw, leashHolder.rotationYaw, partialTicks * 0.5f) * 0.01745329238474369;
                final double pitch = this.lerp(leashHolder.prevRotationPitch, leashHolder.rotationPitch, partialTicks * 0.5f) * 0.01745329238474369;
                double cos = Math.cos(yaw);
                double sin = Math.sin(yaw);
                double sin2 = Math.sin(pitch);
                // A knot has no facing. With cos and sin at 0 and sin2 at -1, the end sits at the
                // knot's x/z and 0.25 above 0.7 of its eye height.
                if (leashHolder instanceof EntityLeashKnot) {
                    cos = 0.0;
                    sin = 0.0;
                    sin2 = -1.0;
                }
                final double cos2 = Math.cos(pitch);
                final double lerp = this.lerp(leashHolder.prevPosX, leashHolder.posX, partialTicks);
                final double lerp2 = this.lerp(leashHolder.prevPosY + leashHolder.getEyeHeight() * 0.7, leashHolder.posY + leashHolder.getEyeHeight() * 0.7, partialTicks);
                final double lerp3 = this.lerp(leashHolder.prevPosZ, leashHolder.posZ, partialTicks);
                final double holderX = lerp - cos * 0.7 - sin * 0.5 * cos2;
                final double holderY = lerp2 - sin2 * 0.5 - 0.25;
                final double holderZ = lerp3 - sin * 0.7 + cos * 0.5 * cos2;
                // Turning the head yaw a quarter turn gives the side offset, 0.4 of the mob's
                // width.
                final double bodyYaw = this.lerp(mobEntity.prevRenderYawHead, mobEntity.renderYawHead, partialTicks) * 0.01745329238474369 + 1.5707963267948966;
                final double offsetX = Math.cos(bodyYaw) * mobEntity.width * 0.4;
                final double offsetZ = Math.sin(bodyYaw) * mobEntity.width * 0.4;
                final double mobX = this.lerp(mobEntity.prevPosX, mobEntity.posX, partialTicks) + offsetX;
                final double mobY = this.lerp(mobEntity.prevPosY, mobEntity.posY, partialTicks);
                final double mobZ = this.lerp(mobEntity.prevPosZ, mobEntity.posZ, partialTicks) + offsetZ;
                // The start uses camera-relative x/z. The deltas are world differences, so adding
                // them to the start is still valid.
                final double startX = x + offsetX;
                final double startZ = z + offsetZ;
                final double deltaX = (float)(holderX - mobX);
                final double deltaY = (float)(holderY - mobY);
                final double deltaZ = (float)(holderZ - mobZ);
                GlStateManager.pushState();
                GlStateManager.enableBlend();
                GlStateManager.disableTexture2D();
                if (app.proximity.GameAccess.isShaders()) {
                    wellevia.client.Shaders.disableTexture2D();
                }
                final int step = " ".length();
                final double thickness = 0.025;
                // 0x5C ^ 0x59 is 5, the same strip mode as the second pass.
                buffer.begin(0x5C ^ 0x59, DefaultVertexFormats.POSITION_COLOR);
                int i = "".length();
                // 0xAF ^ 0xB7 is 24, so this loop emits 25 vertex pairs, matching the second loop.
                while (i <= (0xAF ^ 0xB7)) {
                    float red = 0.5f;
                    float green = 0.4f;
                    float blue = 0.3f;
                    // Every even step is darkened by 0.7, giving alternating bands along the
                    // leash.
                    if (i % "  ".length() == 0) {
                        red *= 0.7f;
                        green *= 0.7f;
                        blue *= 0.7f;
                    }
                    // The (p² + p) / 2 term reaches deltaY at p = 1. The added sag falls from
                    // about 1.458 at i = 0 to 0.125 at i = 24.
                    final float progress = i / 24.0f;
                    buffer.pos(startX + deltaX * progress + 0.0, startY + deltaY * (progress * progress + progress) * 0.5 + ((24.0f - i) / 18.0f + 0.125f), startZ + deltaZ * progress).color(red, green, blue, 1.0f).endVertex();
                    // This strip is widened in x and y. The second strip is widened in x and z,
                    // and the two crossing strips give the leash thickness.
                    buffer.pos(startX + deltaX * progress + 0.025, startY + deltaY * (progress * progress + progress) * 0.5 + ((24.0f - i) / 18.0f + 0.125f) + 0.025, startZ + deltaZ * progress).color(red, green, blue, 1.0f).endVertex();
                    ++i;
                }
                renderSystem.draw();
                buffer.begin(5, DefaultVertexFormats.POSITION_COLOR);
                int j = "".length();
                while (j <= 24) {
                    float red = 0.5f;
                    float green = 0.4f;
                    float blue = 0.3f;
                    if (j % "  ".length() == 0) {
                        red *= 0.7f;
                        green *= 0.7f;
                        blue *= 0.7f;
                    }
                    final float progress = j / 24.0f;
                    buffer.pos(startX + deltaX * progress + 0.0, startY + deltaY * (progress * progress + progress) * 0.5 + ((24.0f - j) / 18.0f + 0.125f) + 0.025, startZ + deltaZ * progress).color(red, green, blue, 1.0f).endVertex();
                    buffer.pos(startX + deltaX * progress + 0.025, startY + deltaY * (progress * progress + progress) * 0.5 + ((24.0f - j) / 18.0f + 0.125f), startZ + deltaZ * progress + 0.025).color(red, green, blue, 1.0f).endVertex();
                    ++j;
                }
                renderSystem.draw();
                if (app.proximity.GameAccess.isShaders()) {
                    wellevia.client.Shaders.enableTexture2D();
                }
                GlStateManager.enableTexture2D();
                GlStateManager.popState();
            }
        }
    }
    
    @Override
    public boolean shouldRender(final Entity entity, final Frustum camera, final double camX, final double camY, final double camZ) {
        return this.isLeashVisible((MobEntity)entity, camera, camX, camY, camZ);
    }
    
    public LeashedMobRenderer(final RenderManager rendermanagerIn, final ModelBase entityModelIn, final float shadowSizeIn) {
        super(rendermanagerIn, entityModelIn, shadowSizeIn);
    }
    
    @Override
    public void doRender(final LivingBase entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.renderLeashed((MobEntity)entity, x, y, z, entityYaw, partialTicks);
    }
    
    /**
     * Also draws a mob whose own box is culled while its leash holder is in view, so the visible
     * leash is not cut off.
     */
    public boolean isLeashVisible(final MobEntity mobEntity, final Frustum camera, final double n, final double n2, final double n3) {
        if (super.shouldRender(mobEntity, camera, n, n2, n3)) {
            return " ".length() != 0;
        }
        if (mobEntity.isLeashed() && mobEntity.getLeashHolder() != null) {
            return camera.isBoxInFrustum(mobEntity.getLeashHolder().getEntityBoundingBox());
        }
        return "".length() != 0;
    }
}
