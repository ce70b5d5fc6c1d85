// Stand-in for the game's EnumWorldBlockLayer (the render pass a block is drawn in); only the members the first commit calls.
package net.minecraft.resources;

public enum BlockLayer
{
    SOLID,
    CUTOUT_MIPPED,
    CUTOUT,
    TRANSLUCENT;
}
