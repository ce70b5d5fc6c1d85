package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

class DepthState {

    public GlCapability capability;
    public boolean enabled;
    public int function;
    private static final String CLASS_ID = "CL_00002547";

    private DepthState() {
        capability = new GlCapability(GL11.GL_DEPTH_TEST);
        enabled = true;
        function = GL11.GL_LESS;
    }

    /**
     * The map argument is ignored; depth starts enabled with GL_LESS comparison.
     */
    DepthState(EnumIndexMap depth) {
        this();
    }

}
