package net.minecraft.block.material;

public class SolidMaterial extends Material
{
    public SolidMaterial(MapColor colour)
    {
        super(colour);
        // Reports itself as solid, but isOpaque below returns false regardless of what this setter
        // stores.
        this.setNotOpaque();
        this.setRequiresNoTool();
    }

    @Override
    public boolean isSolid()
    {
        return true;
    }

    @Override
    public boolean isLiquid()
    {
        return false;
    }

    @Override
    public boolean isOpaque()
    {
        return false;
    }
}
