package net.minecraft.client.glstate;

class ColorMaskState {

    public boolean red;
    public boolean green;
    public boolean blue;
    public boolean alpha;
    private static final String CLASS_ID = "CL_00002550";

    private ColorMaskState() {
        red = true;
        green = true;
        blue = true;
        alpha = true;
    }

    /**
     * The map argument is ignored, so all four channels start writable.
     */
    ColorMaskState(EnumIndexMap colourMask) {
        this();
    }

}
