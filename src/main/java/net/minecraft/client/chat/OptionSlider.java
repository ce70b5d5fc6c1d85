package net.minecraft.client.chat;

import net.minecraft.resources.I18n;

public class OptionSlider extends ButtonWidget
{
    /**
     * Mouse input keeps this between 0 and 1. The constructor, setValue and setNormalizedValue
     * store it unclamped.
     */
    private float normalizedValue = 1.0F;
    public boolean dragging;
    private String label;
    private final float minValue;
    private final float maxValue;
    private final OptionSetter callback;
    private ValueFormatter formatter;

    public OptionSlider(OptionSetter callback, int id, int x, int y, String label, float minValue, float maxValue, float set, ValueFormatter callback2)
    {
        super(id, x, y, 150, 20, "");
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        // For example, min 0, max 10 and set 2.5 give 0.25. If min equals max, this float division
        // gives NaN or infinity.
        this.normalizedValue = (set - minValue) / (maxValue - minValue);
        this.formatter = callback2;
        this.callback = callback;
        displayString = buildLabel();
    }

    public float getValue()
    {
        // Inverse of the mapping above: 0.25 on 0..10 gives 2.5.
        return minValue + (maxValue - minValue) * normalizedValue;
    }

    public void setValue(float newVal, boolean modify)
    {
        this.normalizedValue = (newVal - minValue) / (maxValue - minValue);
        this.displayString = buildLabel();

        // With modify false, only the label changes and the callback is not told.
        if (modify)
        {
            callback.setFloat(this.id, getValue());
        }
    }

    public float getNormalizedValue()
    {
        return normalizedValue;
    }

    private String buildLabel()
    {
        // Without a formatter, the caption is the translated label, ": " and the raw float.
        return formatter == null ? (I18n.translate(label) + ": " + getValue()) : formatter.format(id, I18n.translate(label), getValue());
    }

    @Override
    protected int getYImage(boolean b)
    {
        return 0;
    }

    @Override
    protected void mouseDragged(net.minecraft.client.Minecraft minecraft, int mouseX, int mouseY)
    {
        if (visible)
        {
            if (this.dragging)
            {
                // The knob travels over width - 8 after a 4 inset. With width 150, x + 4 maps to 0
                // and x + 146 maps to 1.
                normalizedValue = (float)(mouseX - (x + 4)) / (float)(width - 8);

                if (normalizedValue < 0.0F)
                {
                    normalizedValue = 0.0F;
                }

                if (normalizedValue > 1.0F)
                {
                    normalizedValue = 1.0F;
                }

                displayString = buildLabel();
                callback.setFloat(id, getValue());
            }

            net.minecraft.client.glstate.GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is two 4-wide halves taken from u 0 and u 196 of the same texture row.
            drawTexturedRect(x + (int)(normalizedValue * (float)(width - 8)), y, 0, 66, 4, 20);
            drawTexturedRect(x + (int)(normalizedValue * (float)(width - 8)) + 4, y, 196, 66, 4, 20);
        }
    }

    public void setNormalizedValue(float normalizedValue)
    {
        this.normalizedValue = normalizedValue;
        this.displayString = buildLabel();
        // Unlike setValue, this always notifies the callback.
        callback.setFloat(id, getValue());
    }

    @Override
    public boolean mousePressed(net.minecraft.client.Minecraft minecraft, int mouseX, int mouseY)
    {
        if (super.mousePressed(minecraft, mouseX, mouseY))
        {
            normalizedValue = (float)(mouseX - (x + 4)) / (float)(width - 8);

            if (normalizedValue < 0.0F)
            {
                normalizedValue = 0.0F;
            }

            if (normalizedValue > 1.0F)
            {
                normalizedValue = 1.0F;
            }

            displayString = buildLabel();
            callback.setFloat(id, getValue());
            // drawButton keeps following the mouse until mouseReleased clears this.
            dragging = true;
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY)
    {
        dragging = false;
    }
}
