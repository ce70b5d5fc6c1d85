// Stand-in for the game's kinds of minecart; only the members the first commit calls.
package net.minecraft.entity.painting;

public enum MinecartType
{
    SPAWNER,
    COMMAND_BLOCK,
    CHEST;
}
