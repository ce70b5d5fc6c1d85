package net.minecraft.client.glstate;

class TexGenCoordState
{
    public GlCapability state;
    public int mode;
    public int param;
    private static final String __OBFID = "CL_00002541";

    public TexGenCoordState(int coord, int capability)
    {
        this.param = -1;
        this.mode = coord;
        this.state = new GlCapability(capability);
    }
}
