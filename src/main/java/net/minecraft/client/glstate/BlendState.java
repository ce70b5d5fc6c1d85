package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

class BlendState {

    public GlCapability capability;
    public int mode;
    private static final String CLASS_ID = "CL_00002551";

    private BlendState() {
        capability = new GlCapability(GL11.GL_COLOR_LOGIC_OP);
        mode = GL11.GL_COPY;
    }

    /**
     * The map argument is ignored, so every instance starts from the defaults above.
     */
    BlendState(EnumIndexMap blendFactor) {
        this();
    }

}
