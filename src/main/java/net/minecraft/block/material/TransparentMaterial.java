package net.minecraft.block.material;

class TransparentMaterial extends Material
{
    TransparentMaterial(MapColor colour)
    {
        super(colour);
    }

    @Override
    public boolean isLiquid()
    {
        // Never reports itself as liquid. Everything else comes from Material.
        return false;
    }
}
