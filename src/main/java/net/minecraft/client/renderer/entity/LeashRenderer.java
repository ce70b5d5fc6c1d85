package net.minecraft.client.renderer.entity;

import java.util.Random;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBolt;
import net.minecraft.resources.ResourceLocation;

public class LeashRenderer extends Render
{
    public LeashRenderer(RenderManager rendermanagerIn)
    {
        super(rendermanagerIn);
    }

    /**
     * Draws the bolt as four nested, see-through layers. Each layer repeats the same main bolt and
     * two side branches, with the width growing per layer.
     */
    public void renderBolt(LightningBolt entitylivingbaseIn, double x, double y, double z, float entityYaw, float partialTicks)
    {
        RenderSystem renderSystem = RenderSystem.getInstance();
        ChunkRenderBuffer buffer = renderSystem.getBuffer();
        GlStateManager.pushState();
        // untextured: the texture is enabled again after the bolt
        GlStateManager.disableTexture2D();
        GlStateManager.enableBlend();
        GlStateManager.disableAlpha();
        // 770 and 1 are the OpenGL constants GL_SRC_ALPHA and GL_ONE. This gives additive
        // blending, so overlapping layers brighten instead of covering each other.
        GlStateManager.blendFunc(770, 1);
        double[] offsetsX = new double[8];
        double[] offsetsZ = new double[8];
        double endX = 0.0;
        double endZ = 0.0;
        // Seeding from the entity's seed gives the same offsets every frame, so the bolt keeps its
        // shape instead of flickering.
        Random random = new Random(entitylivingbaseIn.seed);

        // horizontal offsets of the main bolt at each of its eight segments
        for (int segment = 7; segment >= 0; segment--)
        {
            offsetsX[segment] = endX;
            offsetsZ[segment] = endZ;
            endX += (double)(random.nextInt(11) - 5);
            endZ += (double)(random.nextInt(11) - 5);
        }

        for (int layer = 0; layer < 4; layer++)
        {
            // Reseeded for every layer so all four layers follow the identical path and differ
            // only in width.
            Random branchRandom = new Random(entitylivingbaseIn.seed);

            // branch 0 is the main bolt, the others are shorter side branches
            for (int branch = 0; branch < 3; branch++)
            {
                int topSegment = 7;
                int bottomSegment = 0;

                if (branch > 0)
                {
                    // Branch 1 covers segments 6 to 4 and branch 2 covers segments 5 to 3. Each
                    // side branch is always three segments long.
                    topSegment = 7 - branch;
                }

                if (branch > 0)
                {
                    bottomSegment = topSegment - 2;
                }

                // Offsets are measured relative to endX/endZ. For the main bolt the top segment
                // therefore starts at -endX, -endZ.
                double offsetX = offsetsX[topSegment] - endX;
                double offsetZ = offsetsZ[topSegment] - endZ;

                for (int segment = topSegment; segment >= bottomSegment; segment--)
                {
                    double prevOffsetX = offsetX;
                    double prevOffsetZ = offsetZ;

                    if (branch == 0)
                    {
                        offsetX += (double)(branchRandom.nextInt(11) - 5);
                        offsetZ += (double)(branchRandom.nextInt(11) - 5);
                    }
                    else
                    {
                        // Side branches jump further per segment, in [-15, 15], against [-5, 5]
                        // for the main bolt.
                        offsetX += (double)(branchRandom.nextInt(31) - 15);
                        offsetZ += (double)(branchRandom.nextInt(31) - 15);
                    }

                    // Mode 5 is the OpenGL triangle strip.
                    buffer.begin(5, DefaultVertexFormats.POSITION_COLOR);
                    float red = 0.5F;
                    float green = 0.45F;
                    float blue = 0.45F;
                    float alpha = 0.5F;
                    // Base half-width is 0.1, 0.3, 0.5 or 0.7 for layers 0 to 3. On the main bolt
                    // it is scaled by segment: at segment 7, upper x1.8 and lower x1.6.
                    double upperWidth = 0.1 + layer * 0.2;

                    if (branch == 0)
                    {
                        upperWidth *= segment * 0.1 + 1.0;
                    }

                    double lowerWidth = 0.1 + layer * 0.2;

                    if (branch == 0)
                    {
                        lowerWidth *= (segment - 1) * 0.1 + 1.0;
                    }

                    // Corner 4 falls through to the same position as corner 0, which closes the
                    // square tube.
                    for (int corner = 0; corner < 5; corner++)
                    {
                        double upperX = x + 0.5 - upperWidth;
                        double upperZ = z + 0.5 - upperWidth;

                        if (corner == 1 || corner == 2)
                        {
                            upperX += upperWidth * 2.0;
                        }

                        if (corner == 2 || corner == 3)
                        {
                            upperZ += upperWidth * 2.0;
                        }

                        double lowerX = x + 0.5 - lowerWidth;
                        double lowerZ = z + 0.5 - lowerWidth;

                        if (corner == 1 || corner == 2)
                        {
                            lowerX += lowerWidth * 2.0;
                        }

                        if (corner == 2 || corner == 3)
                        {
                            lowerZ += lowerWidth * 2.0;
                        }

                        // Each segment is 16 units tall, so the eight segments span 128 units
                        // above y.
                        buffer.pos(lowerX + offsetX, y + segment * 16, lowerZ + offsetZ).color(0.45F, 0.45F, 0.5F, 0.3F).endVertex();
                        buffer.pos(upperX + prevOffsetX, y + (segment + 1) * 16, upperZ + prevOffsetZ).color(0.45F, 0.45F, 0.5F, 0.3F).endVertex();
                    }

                    renderSystem.draw();
                }
            }
        }

        GlStateManager.enableAlpha();
        GlStateManager.enableTexture2D();
        GlStateManager.popState();
    }

    @Override
    protected ResourceLocation getEntityTexture(final Entity entity) {
        return this.getLeashTexture((LightningBolt)entity);
    }

    @Override
    public void doRender(final Entity entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.renderBolt((LightningBolt)entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation getLeashTexture(final LightningBolt bolt) {
        return null;
    }
}
