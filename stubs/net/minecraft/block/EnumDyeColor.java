// Stand-in for the game's BlockFlower.EnumFlowerColor (the yellow and the red flower blocks' kinds); only the members the first commit calls.
package net.minecraft.block;

public enum EnumDyeColor
{
    YELLOW,
    RED;
}
