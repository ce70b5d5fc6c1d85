package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSettings;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Draws the source entity moving from its position toward the target over 3 ticks.
 */
public class EntityLinkParticle extends Particle {
    private Entity source;
    private Entity target;
    private int age;
    private int maxAge;
    private float yOffset;
    private RenderManager renderer = Minecraft.getMinecraft().getRenderManager();

    public EntityLinkParticle(World world, Entity source, Entity target, float yOffset) {
        super(world, source.posX, source.posY, source.posZ, source.motionX, source.motionY, source.motionZ);
        this.source = source;
        this.target = target;
        this.maxAge = 3;
        this.yOffset = yOffset;
    }

    @Override
    public void render(ChunkRenderBuffer buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float progress = ((float) this.age + partialTicks) / (float) this.maxAge;
        // Quadratic easing starts slowly: progress 0.5 gives 0.25 of the way.
        float eased = progress * progress;

        // Only the target is interpolated by partialTicks; the source uses its current position.
        double s_x = this.source.posX;
        double s_y = this.source.posY;
        double s_z = this.source.posZ;

        double t_x = this.target.lastTickPosX + (this.target.posX - this.target.lastTickPosX) * (double) partialTicks;
        // yOffset raises only the target end of the path.
        double t_y = this.target.lastTickPosY + (this.target.posY - this.target.lastTickPosY) * (double) partialTicks + this.yOffset;
        double t_z = this.target.lastTickPosZ + (this.target.posZ - this.target.lastTickPosZ) * (double) partialTicks;

        double x = s_x + (t_x - s_x) * eased;
        double y = s_y + (t_y - s_y) * eased;
        double z = s_z + (t_z - s_z) * eased;

        int light = this.getLightColor(partialTicks);
        // Splits packed light into its low and high 16 bits for the two lightmap coordinates.
        int lightU = light % 65536;
        int lightV = light / 65536;
        RenderSettings.setLightmapTextureCoords(RenderSettings.LIGHTMAP_TEXTURE_UNIT, lightU / 1.0F, lightV / 1.0F);

        x = x - cameraX;
        y = y - cameraY;
        z = z - cameraZ;

        // Resets the colour so leftover tint from earlier draws doesn't apply.
        GlStateManager.color(1,1,1,1);
        this.renderer.renderEntityAt(this.source, (float)x, (float)y, (float)z, source.rotationYaw, partialTicks);
    }

    @Override
    public void tick() {
        ++this.age;

        // Age only reaches 0..2 plus a partial tick in render, so the entity never quite lands on
        // the target.
        if (this.age == this.maxAge) {
            this.setDead();
        }
    }

    @Override
    public int getFXLayer() {
        return 3;
    }
}
