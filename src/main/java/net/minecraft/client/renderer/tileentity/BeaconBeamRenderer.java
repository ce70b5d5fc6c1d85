package net.minecraft.client.renderer.tileentity;

import java.util.List;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tileentity.SharedFloatArray;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;

import org.lwjgl.opengl.GL11;

public class BeaconBeamRenderer extends BlockEntityRenderer {
    private static final ResourceLocation beamTexture = new ResourceLocation("textures/entity/beacon_beam.png");

    /**
     * Render beacon's beam
     */
    public void renderBeam(TileEntityBeacon beacon, double x, double y, double z, float partialTicks, int destroyStage) {
        // Beam scale from the beacon; at zero or below nothing is drawn, though the alpha test
        // below is still set.
        float f = beacon.getBeamScale();
        // OpenGL GL_GREATER: fragments with alpha at or below 0.1 are discarded.
        GlStateManager.alphaFunc(516, 0.1F);

        if (f > 0.0F) {
            RenderSystem renderSystem = RenderSystem.getInstance();
            ChunkRenderBuffer chunkRenderBuffer = renderSystem.getBuffer();
            // Brackets all state changes in the loop, so GL state is restored once after every
            // segment is drawn.
            GlStateManager.pushState();
            // Bottom of the current segment, relative to the beacon. Segments stack, so each
            // starts where the previous one ended.
            int yShift = 0;

            List<SharedFloatArray> segmentList = beacon.getBeamSegments();

            for (int segIndex = 0; segIndex < segmentList.size(); ++segIndex) {
                SharedFloatArray segment = segmentList.get(segIndex);
                // Top of this segment. The value from getRefCount is used as the segment's height
                // in blocks.
                int j1 = yShift + segment.getRefCount();
                this.bindTexture(beamTexture);
                // GL_REPEAT on both axes is needed because the V coordinates below run well
                // outside 0..1.
                GL11.glTexParameterf(3553, 10242, 10497.0F);
                GL11.glTexParameterf(3553, 10243, 10497.0F);
                GlStateManager.enableBlend();
                GlStateManager.disableLighting();
                GlStateManager.disableFog();
                GlStateManager.depthMask(true);
                // Additive blending (GL_SRC_ALPHA, GL_ONE) for the inner beam, with depth writes
                // on.
                GlStateManager.tryBlendFuncSeparate(770, 1, 1, 0);
                // Time plus partial tick keeps the scroll and spin smooth between ticks.
                double d5 = (double) beacon.getWorld().getTotalWorldTime() + partialTicks;
                double d6 = MathHelper.wrap(-d5 * 0.2D - (double) MathHelper.sin((float) (-d5 * 0.1D)));

                float redF = segment.getValues()[0];
                float greenF = segment.getValues()[1];
                float blueF = segment.getValues()[2];

                // Rotation angle for the inner beam; it turns the opposite way to time.
                double d7 = d5 * 0.025D * -1.5D;
                double d9 = 0.2D;
                // The four corners lie on a circle of radius 0.2 around the block centre, 90
                // degrees apart (3π/4, π/4, 5π/4, 7π/4). Together they form a square that spins
                // with d7.
                double d11 = 0.5D + Math.cos(d7 + 2.356194490192345D) * 0.2D;
                double d12 = 0.5D + Math.sin(d7 + 2.356194490192345D) * 0.2D;
                double d13 = 0.5D + Math.cos(d7 + (Math.PI / 4D)) * 0.2D;
                double d14 = 0.5D + Math.sin(d7 + (Math.PI / 4D)) * 0.2D;
                double d15 = 0.5D + Math.cos(d7 + 3.9269908169872414D) * 0.2D;
                double d16 = 0.5D + Math.sin(d7 + 3.9269908169872414D) * 0.2D;
                double d17 = 0.5D + Math.cos(d7 + 5.497787143782138D) * 0.2D;
                double d18 = 0.5D + Math.sin(d7 + 5.497787143782138D) * 0.2D;
                double d21 = 0.0D;
                double d22 = 1.0D;
                double d23 = -1.0D + d6;
                // Top V coordinate. The texture repeats 2.5 times per block of height, scaled by
                // the beam scale. For example, height 3 and scale 1 give a V span of 7.5.
                double d24 = (double) ((float) segment.getRefCount() * f) * 2.5D + d23;

                // Mode 7 is GL_QUADS. Each group of four vertices is one side face, ordered top,
                // bottom, bottom, top.
                chunkRenderBuffer.begin(7, DefaultVertexFormats.POSITION_TEX_COLOR);
                chunkRenderBuffer.pos(x + d11, y + (double) j1, z + d12).tex(1.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d11, y + (double) yShift, z + d12).tex(1.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d13, y + (double) yShift, z + d14).tex(0.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d13, y + (double) j1, z + d14).tex(0.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d17, y + (double) j1, z + d18).tex(1.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d17, y + (double) yShift, z + d18).tex(1.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d15, y + (double) yShift, z + d16).tex(0.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d15, y + (double) j1, z + d16).tex(0.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d13, y + (double) j1, z + d14).tex(1.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d13, y + (double) yShift, z + d14).tex(1.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d17, y + (double) yShift, z + d18).tex(0.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d17, y + (double) j1, z + d18).tex(0.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d15, y + (double) j1, z + d16).tex(1.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d15, y + (double) yShift, z + d16).tex(1.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d11, y + (double) yShift, z + d12).tex(0.0D, d23).color(redF, greenF, blueF, 1.0f).endVertex();
                chunkRenderBuffer.pos(x + d11, y + (double) j1, z + d12).tex(0.0D, d24).color(redF, greenF, blueF, 1.0f).endVertex();
                renderSystem.draw();
                GlStateManager.enableBlend();
                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                // The outer glow does not write depth, so it cannot hide geometry drawn after it.
                GlStateManager.depthMask(false);
                double d25 = 0.2D;
                double d8 = 0.2D;
                double d10 = 0.8D;
                double d26 = 0.2D;
                double d19 = 0.2D;
                double d20 = 0.8D;
                double d27 = 0.8D;
                double d28 = 0.8D;
                double d29 = 0.0D;
                double d30 = 1.0D;
                double d31 = -1.0D + d6;
                // Outer glow texture repeats once per block of height, not 2.5 times.
                double d32 = (double) ((float) segment.getRefCount() * f) + d31;

                chunkRenderBuffer.begin(7, DefaultVertexFormats.POSITION_TEX_COLOR);
                // The outer glow is a fixed, non-rotating square from 0.2 to 0.8, drawn at alpha
                // 0.125.
                chunkRenderBuffer.pos(x + 0.2D, y + (double) j1, z + 0.2D).tex(1.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.2D, y + (double) yShift, z + 0.2D).tex(1.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) yShift, z + 0.2D).tex(0.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) j1, z + 0.2D).tex(0.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) j1, z + 0.8D).tex(1.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) yShift, z + 0.8D).tex(1.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.2D, y + (double) yShift, z + 0.8D).tex(0.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.2D, y + (double) j1, z + 0.8D).tex(0.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) j1, z + 0.2D).tex(1.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) yShift, z + 0.2D).tex(1.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) yShift, z + 0.8D).tex(0.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.8D, y + (double) j1, z + 0.8D).tex(0.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.2D, y + (double) j1, z + 0.8D).tex(1.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.2D, y + (double) yShift, z + 0.8D).tex(1.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.2D, y + (double) yShift, z + 0.2D).tex(0.0D, d31).color(redF, greenF, blueF, 0.125f).endVertex();
                chunkRenderBuffer.pos(x + 0.2D, y + (double) j1, z + 0.2D).tex(0.0D, d32).color(redF, greenF, blueF, 0.125f).endVertex();
                renderSystem.draw();

                GlStateManager.enableFog();
                GlStateManager.resetColor();
                GlStateManager.depthMask(true);
                // The next segment starts at this segment's top.
                yShift = j1;
            }
            GlStateManager.popState();
        }
    }

    @Override
    public boolean isGlobalRenderer() {
        return true;
    }

    @Override
    public void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
        // Throws ClassCastException if the entity is not a TileEntityBeacon.
        renderBeam((TileEntityBeacon) tileEntity, x, y, z, partialTicks, destroyStage);
    }
}
