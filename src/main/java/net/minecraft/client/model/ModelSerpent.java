package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.resources.MathHelper;

public class ModelSerpent extends ModelBase
{
    /**
     * Rows are {width, height, depth}. segmentCount comes from this array, so segmentOffsets needs
     * at least as many rows.
     */
    private static final int[][] boxSizes;
    private static final int[][] segmentOffsets;
    private static final int segmentCount;
    private final ModelRenderer[] segments;
    
    public ModelSerpent() {
        this.segments = new ModelRenderer[ModelSerpent.segmentCount];
        float zOffset = -3.5f;
        for (int i = 0; i < this.segments.length; ++i) {
            (this.segments[i] = new ModelRenderer(this, ModelSerpent.segmentOffsets[i][0], ModelSerpent.segmentOffsets[i][1])).addBox(ModelSerpent.boxSizes[i][0] * -0.5f, 0.0f, ModelSerpent.boxSizes[i][2] * -0.5f, ModelSerpent.boxSizes[i][0], ModelSerpent.boxSizes[i][1], ModelSerpent.boxSizes[i][2]);
            // Subtracting the height puts every segment's bottom at y=24.
            this.segments[i].setRotationPoint(0.0f, 24 - ModelSerpent.boxSizes[i][1], zOffset);
            if (i < this.segments.length - 1) {
                // Advancing by half of each neighbour's depth makes segments touch, e.g.
                // (2+5)*0.5=3.5 moves z from -3.5 to 0.
                zOffset += (ModelSerpent.boxSizes[i][2] + ModelSerpent.boxSizes[i + 1][2]) * 0.5f;
            }
        }
    }
    
    @Override
    public void render(final Entity entity, final float swing, final float swingAmount, final float ticks, final float yaw, final float pitch, final float scale) {
        this.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
        for (int i = 0; i < this.segments.length; ++i) {
            this.segments[i].render(scale);
        }
    }
    
    @Override
    public void setRotationAngles(final float swing, final float swingAmount, final float ticks, final float yaw, final float pitch, final float scale, final Entity entity) {
        for (int i = 0; i < this.segments.length; ++i) {
            // Each segment lags the previous by 0.15π in phase. Segment 2 has Y factor 1 and X
            // factor 0, so it turns but never shifts sideways.
            this.segments[i].rotateAngleY = MathHelper.sin(ticks * 0.9f + i * 0.15f * 3.1415927f) * 3.1415927f * 0.01f * (1 + Math.abs(i - 2));
            this.segments[i].rotationPointX = MathHelper.cos(ticks * 0.9f + i * 0.15f * 3.1415927f) * 3.1415927f * 0.1f * Math.abs(i - 2);
        }
    }
    
    static {
        boxSizes = new int[][] { { 4, 3, 2 }, { 6, 4, 5 }, { 3, 3, 1 }, { 1, 2, 1 } };
        segmentOffsets = new int[][] { { 0, 0 }, { 0, 5 }, { 0, 14 }, { 0, 18 } };
        segmentCount = ModelSerpent.boxSizes.length;
    }
}
