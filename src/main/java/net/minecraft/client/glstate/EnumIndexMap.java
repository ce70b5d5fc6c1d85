package net.minecraft.client.glstate;

final class EnumIndexMap
{
    // Maps TexGen ordinals to switch case numbers
    static final int[] TEX_GEN = new int[TexGen.values().length];
    private static final String __OBFID = "CL_00002557";

    static
    {
        try
        {
            TEX_GEN[TexGen.S.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            TEX_GEN[TexGen.T.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            TEX_GEN[TexGen.R.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            TEX_GEN[TexGen.Q.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
