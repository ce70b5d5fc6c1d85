package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

class AlphaTestState {

    public GlCapability capability;
    public int function;
    public int reference;
    private static final String CLASS_ID = "CL_00002549";

    private AlphaTestState() {
        capability = new GlCapability(GL11.GL_COLOR_MATERIAL);
        function = GL11.GL_FRONT_AND_BACK;
        reference = GL11.GL_AMBIENT_AND_DIFFUSE;
    }

    /**
     * The map argument is ignored; the fields always take the private constructor's values.
     */
    AlphaTestState(EnumIndexMap alphaTest) {
        this();
    }

}
