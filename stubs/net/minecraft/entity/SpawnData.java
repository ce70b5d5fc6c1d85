// Stand-in for the game's IEntityLivingData (what a mob's first spawn hands on to the next one of a group); the first commit only passes it along.
package net.minecraft.entity;

public interface SpawnData
{
}
