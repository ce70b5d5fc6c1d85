// Stand-in for the game's spawn placement kinds (where a mob kind may appear: on solid ground or in water); only the members the first commit calls.
package net.minecraft.entity;

public enum SpawnPlacementType
{
    ON_GROUND,
    IN_WATER;
}
