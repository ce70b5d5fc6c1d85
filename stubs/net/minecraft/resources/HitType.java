// Stand-in for the game's MovingObjectPosition.MovingObjectType (what a hit result met: nothing, a block or an entity); only the members the first commit calls.
package net.minecraft.resources;

public enum HitType {
	MISS,
	BLOCK,
	ENTITY;
}
