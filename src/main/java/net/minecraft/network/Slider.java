package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.resources.MathHelper;

public class Slider extends ButtonWidget {
    public float sliderValue = 1.0F;
    public boolean dragging;
    private final float minValue;
    private final float maxValue;
    private int steps;

    /**
     * The arguments map to min 1 and max set to max, with start value 0. The start value 0 is
     * clamped to 1, so the slider starts at 0.
     */
    public Slider(int id, int x, int y, int width, int max, int height) {
        this(id, x, y, width, height, 0, 1.0F, max);
    }

    public Slider(int id, int x, int y, int width, int height, int value, float min, float max) {
        super(id, x, y, width, 20, "");
        this.minValue = min;
        this.maxValue = max;
        this.sliderValue = this.normalizeValue(value);
        this.getButton().displayString = this.getDisplayString();
    }

    public String getDisplayString() {
        return "";
    }

    /**
     * Maps a value to 0..1 after snapping and clamping. For example, with min 0 and max 10, 2.5
     * gives 0.25.
     */
    public float normalizeValue(float value) {
        return MathHelper.clamp((this.clampValue(value) - this.minValue) / (this.maxValue - this.minValue), 0.0F, 1.0F);
    }

    /**
     * The inverse of normalizeValue. With min 0 and max 10, 0.25 gives 2.5, which is then snapped
     * and clamped.
     */
    public float denormalizeValue(float value) {
        return this.clampValue(this.minValue + (this.maxValue - this.minValue) * MathHelper.clamp(value, 0.0F, 1.0F));
    }

    public float clampValue(float value) {
        value = this.snapToStep(value);
        return MathHelper.clamp(value, this.minValue, this.maxValue);
    }

    /**
     * Rounds to the nearest multiple of steps. With steps 5, 12 gives 10 and 13 gives 15. A steps
     * value of 0 or less leaves the value unchanged.
     */
    protected float snapToStep(float value) {
        if (this.steps > 0) {
            value = this.steps * Math.round(value / this.steps);
        }

        return value;
    }

    @Override
    public int getHoverState(boolean hovered) {
        return 0;
    }

    @Override
    public void renderBg(int mouseX, int mouseY) {
        if (this.getButton().visible) {
            if (this.dragging) {
                // The 4-pixel inset on each side makes the knob centre's range map to 0..1. For
                // example, with x 10 and width 150, mouseX 14 gives 0 and mouseX 156 gives 1.
                this.sliderValue = (float) (mouseX - (this.getButton().x + 4)) / (float) (this.getButton().getWidth() - 8);
                this.sliderValue = MathHelper.clamp(this.sliderValue, 0.0F, 1.0F);
                float value = this.denormalizeValue(this.sliderValue);
                this.setValue(value);
                // Renormalizes so the knob jumps to the snapped value, not the raw mouse position.
                this.sliderValue = this.normalizeValue(value);
                this.getButton().displayString = this.getDisplayString();
            }

            Minecraft.getMinecraft().getTextureManager().bindTexture(WIDGET_TEXTURE);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is drawn as two 4-pixel-wide halves from different texture columns, 8
            // pixels in all. This matches the width-8 travel.
            this.drawTexture(this.getButton().x + (int) (this.sliderValue * (float) (this.getButton().getWidth() - 8)), this.getButton().y, 0, 66, 4, 20);
            this.drawTexture(this.getButton().x + (int) (this.sliderValue * (float) (this.getButton().getWidth() - 8)) + 4, this.getButton().y, 196, 66, 4, 20);
        }
    }

    @Override
    public void onClick(int mouseX, int mouseY) {
        this.sliderValue = (float) (mouseX - (this.getButton().x + 4)) / (float) (this.getButton().getWidth() - 8);
        this.sliderValue = MathHelper.clamp(this.sliderValue, 0.0F, 1.0F);
        this.setValue(this.denormalizeValue(this.sliderValue));
        this.getButton().displayString = this.getDisplayString();
        // Set so that renderBg keeps following the mouse until onRelease.
        this.dragging = true;
    }

    /**
     * A hook that receives the denormalized value. It does nothing here.
     */
    public void setValue(float value) {}

    @Override
    public void onRelease(int mouseX, int mouseY) {
        this.dragging = false;
    }
}
