package net.minecraft.resources;

import net.minecraft.entity.LivingBase;

public class TextSegment {
    private final DamageSource style;
    private final int index;
    private final float width;
    private final float height;
    private final String text;
    private final float maxWidth;

    /**
     * Parameter order is height then width, the reverse of the field order, so callers must pass
     * height first.
     */
    public TextSegment(DamageSource style, int index, float height, float width, String text, float maxWidth) {
        this.style = style;
        this.index = index;
        this.width = width;
        this.height = height;
        this.text = text;
        this.maxWidth = maxWidth;
    }

    public DamageSource getStyle() {
        return style;
    }

    public float getWidth() {
        return width;
    }

    public boolean isSpecial() {
        return style.getEntity() instanceof LivingBase;
    }

    public String getText() {
        return text;
    }

    public Component getComponent() {
        // Null when the style has no source entity.
        return getStyle().getEntity() == null ? null : getStyle().getEntity().getDisplayName();
    }

    public float getMaxWidth() {
        // Identity check against the OUT_OF_WORLD constant; every other style uses the stored
        // limit.
        return style == DamageSource.OUT_OF_WORLD ? Float.MAX_VALUE : maxWidth;
    }
}
