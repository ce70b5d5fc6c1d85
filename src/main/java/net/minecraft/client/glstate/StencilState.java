package net.minecraft.client.glstate;

class StencilState
{
    public StencilFunc func;
    public int writeMask;
    public int failOp;
    public int zFailOp;
    public int zPassOp;
    private static final String __OBFID = "CL_00002543";

    private StencilState()
    {
        this.func = new StencilFunc(null);
        this.writeMask = -1;
        this.failOp = 7680;
        this.zFailOp = 7680;
        this.zPassOp = 7680;
    }

    StencilState(EnumIndexMap unused)
    {
        this();
    }
}
