package net.minecraft.client.glstate;

class TexEnvState
{
    public GlCapability envMode;
    public GlCapability envColor;
    public float lodBias;
    public float lodBiasScale;
    private static final String __OBFID = "CL_00002545";

    private TexEnvState()
    {
        this.envMode = new GlCapability(32823);
        this.envColor = new GlCapability(10754);
        this.lodBias = 0.0F;
        this.lodBiasScale = 0.0F;
    }

    TexEnvState(EnumIndexMap unused)
    {
        this();
    }
}
