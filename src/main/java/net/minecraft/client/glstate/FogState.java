package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

class FogState {

    public GlCapability capability;
    public int mode;
    public float density;
    public float start;
    public float end;
    private static final String CLASS_ID = "CL_00002546";

    private FogState() {
        capability = new GlCapability(GL11.GL_FOG);
        mode = GL11.GL_EXP;
        density = 1.0F;
        start = 0.0F;
        end = 1.0F;
    }

    /**
     * The map argument is ignored; fog starts in GL_EXP mode with density 1 and range 0 to 1.
     */
    FogState(EnumIndexMap fog) {
        this();
    }

}
