package net.minecraft.client.glstate;

class StencilFunc
{
    public int func;
    public int ref;
    public int mask;
    private static final String __OBFID = "CL_00002544";

    private StencilFunc()
    {
        this.func = 519;
        this.ref = 0;
        this.mask = -1;
    }

    StencilFunc(EnumIndexMap index)
    {
        this();
    }
}
