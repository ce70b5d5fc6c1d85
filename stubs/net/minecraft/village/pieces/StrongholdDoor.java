// Stand-in for the game's stronghold door kinds (what fills a stronghold piece's entrance); only the members the first commit calls.
package net.minecraft.village.pieces;

public enum StrongholdDoor
{
    OPENING,
    WOOD_DOOR,
    GRATES,
    IRON_DOOR;
}
