package net.minecraft.tileentity;

/**
 * A float array with a reference count that starts at one and is only raised by addRef.
 */
public class SharedFloatArray
{
    private final float[] values;
    private int refCount;

    public SharedFloatArray(float[] valuesIn)
    {
        this.values = valuesIn;
        this.refCount = 1;
    }

    protected void addRef()
    {
        ++this.refCount;
    }

    public float[] getValues()
    {
        return this.values;
    }

    public int getRefCount()
    {
        return this.refCount;
    }
}
