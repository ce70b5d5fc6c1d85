package net.minecraft.client.glstate;

class TextureUnitState
{
    public GlCapability target;
    public int textureId;
    private static final String __OBFID = "CL_00002539";

    private TextureUnitState()
    {
        this.target = new GlCapability(3553);
        this.textureId = 0;
    }

    TextureUnitState(EnumIndexMap unused)
    {
        this();
    }
}
