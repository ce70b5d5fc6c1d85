package net.minecraft.client.glstate;

class TexGenState
{
    public TexGenCoordState sCoord;
    public TexGenCoordState tCoord;
    public TexGenCoordState rCoord;
    public TexGenCoordState qCoord;
    private static final String __OBFID = "CL_00002540";

    private TexGenState()
    {
        this.sCoord = new TexGenCoordState(8192, 3168);
        this.tCoord = new TexGenCoordState(8193, 3169);
        this.rCoord = new TexGenCoordState(8194, 3170);
        this.qCoord = new TexGenCoordState(8195, 3171);
    }

    TexGenState(EnumIndexMap unused)
    {
        this();
    }
}
