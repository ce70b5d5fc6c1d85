package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

class CullFaceState {

    public GlCapability capability;
    public int mode;
    private static final String CLASS_ID = "CL_00002548";

    private CullFaceState() {
        capability = new GlCapability(GL11.GL_CULL_FACE);
        mode = GL11.GL_BACK;
    }

    /**
     * The map argument is ignored, so culling starts in GL_BACK mode.
     */
    CullFaceState(EnumIndexMap cullFace) {
        this();
    }

}
