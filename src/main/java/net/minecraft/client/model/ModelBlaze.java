package net.minecraft.client.model;

import java.util.Random;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.resources.MathHelper;

public class ModelBlaze extends ModelBase
{
    ModelRenderer core;
    ModelRenderer[] rods;
    
    public ModelBlaze() {
        this.rods = new ModelRenderer[9];
        final int yOffset = -16;
        this.core = new ModelRenderer(this, 0, 0);
        this.core.addBox(-8.0f, -8.0f, -8.0f, 16, 16, 16);
        // Adds 24 + (-16) = 8 to the core's pivot.
        this.core.rotationPointY += 24 + yOffset;
        // fixed seed so rod lengths are the same every time
        final Random random = new Random(1660L);
        // Draws run in rod order, so changing the rod count or order changes every later length.
        // Lengths fall in 8..14.
        for (int i = 0; i < this.rods.length; ++i) {
            this.rods[i] = new ModelRenderer(this, 0, 0);
            // "/ 2.0f * 2.0f" cancels out. Column i%3 gives x = (col - 0.75)*5, and odd rows shift
            // by half, e.g. i=0 gives -3.75 and i=3 gives -6.25.
            final float x = (((i % 3 - i / 3 % 2 * 0.5f + 0.25f) / 2.0f * 2.0f - 1.0f) * 5.0f);
            // Integer division gives row 0..2, so z is -5, 0 or 5.
            final float z = (i / 3 / 2.0f * 2.0f - 1.0f) * 5.0f;
            final int length = random.nextInt(7) + 8;
            this.rods[i].addBox(-1.0f, 0.0f, -1.0f, 2, length, 2);
            this.rods[i].rotationPointX = x;
            this.rods[i].rotationPointZ = z;
            this.rods[i].rotationPointY = 31 + yOffset;
        }
    }
    
    @Override
    public void setRotationAngles(final float swing, final float swingAmount, final float ticks, final float yaw, final float pitch, final float scale, final Entity entity) {
        for (int i = 0; i < this.rods.length; ++i) {
            // Each rod is phase-shifted by i radians and tilts between 0.2 and 0.6.
            this.rods[i].rotateAngleX = 0.2f * MathHelper.cos(ticks * 0.3f + i) + 0.4f;
        }
    }
    
    @Override
    public void render(final Entity entity, final float swing, final float swingAmount, final float ticks, final float yaw, final float pitch, final float scale) {
        this.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
        // Push and pop keep the 0.6 translate from leaking into later renders.
        GlStateManager.pushMatrix();
        GlStateManager.translate(0.0f, 0.6f, 0.0f);
        this.core.render(scale);
        for (final ModelRenderer rod : this.rods) {
            rod.render(scale);
        }
        GlStateManager.popMatrix();
    }
}
